/*
 * Maps the guide image reply: a status envelope plus one resultSet object, not a list. The object
 * pairs the question id with the image as Base64 text. The whole image is held in one String after
 * parsing.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the guide image reply: one image, Base64 text, for one question.
 */
public class GuideImageResponse {

    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;

    /**
     * A single object here; a reply that sends an array under "resultSet" would not fit this
     * field.
     */
    @SerializedName("resultSet")
    @Expose
    private ResultSet resultSet;

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public ResultSet getResultSet() {
        return resultSet;
    }

    public void setResultSet(ResultSet resultSet) {
        this.resultSet = resultSet;
    }

    /**
     * Text code and message, with the same shape as the other models' envelopes but a separate
     * type.
     */
    public class RequestStatus {

        @SerializedName("responseMessage")
        @Expose
        private String responseMessage;

        @SerializedName("responseCode")
        @Expose
        private String responseCode;

        public String getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }
    }

    public class ResultSet {

        /**
         * Links the returned image back to the question that the request named.
         */
        @SerializedName("questionId")
        @Expose
        private String questionId;

        /**
         * Base64 (default alphabet) of the image file.
         */
        @SerializedName("imageData")
        @Expose
        private String imageData;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        /**
         * Null when the key is missing; the text must be decoded before the bytes are written or
         * shown.
         */
        public String getImageData() {
            return imageData;
        }

        public void setImageData(String imageData) {
            this.imageData = imageData;
        }
    }
}

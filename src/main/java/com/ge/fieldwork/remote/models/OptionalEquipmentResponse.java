/*
 * Holds the server's reply to an optional equipment query, filled by Gson from JSON. The top-level
 * object splits into a requestStatus block, with a response code and message, and a resultSet
 * block whose optionalEquipmentList holds one OptionalEquipment per entry. Callers read the status
 * through getRequestStatus() and walk getResultSet().getOptionalEquipmentList() for the items.
 * Either block is null when its key is missing from the JSON.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalEquipmentResponse {

    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;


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
     * Wrapper for the resultSet object. The list stays null if the JSON has no
     * optionalEquipmentList key, so callers check for null before iterating.
     */
    public class ResultSet{

        @SerializedName("optionalEquipmentList")
        @Expose
        private List<OptionalEquipment> optionalEquipmentList;

        public List<OptionalEquipment> getOptionalEquipmentList() {
            return optionalEquipmentList;
        }

        public void setOptionalEquipmentList(List<OptionalEquipment> optionalEquipmentList) {
            this.optionalEquipmentList = optionalEquipmentList;
        }
    }

    /**
     * One equipment entry. The two int fields keep 0 when their keys are absent, so a 0 cannot be
     * told apart from a missing value.
     */
    public class OptionalEquipment{
        @SerializedName("turbineId")
        @Expose
        String turbineId;

        public String getTurbineId() {
            return turbineId;
        }

        public void setTurbineId(String turbineId) {
            this.turbineId = turbineId;
        }

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

        public int getOptionalEquipmentId() {
            return optionalEquipmentId;
        }

        public void setOptionalEquipmentId(int optionalEquipmentId) {
            this.optionalEquipmentId = optionalEquipmentId;
        }

        public String getActionToken() {
            return actionToken;
        }

        public void setActionToken(String actionToken) {
            this.actionToken = actionToken;
        }

        /**
         * Filled from the JSON key optAssetId, not assetId, so the accessor name and the wire name
         * differ.
         */
        @SerializedName("optAssetId")
        @Expose
        int assetId;

        @SerializedName("optionalEquipmentId")
        @Expose
        int optionalEquipmentId;

        /**
         * Read from the snake_case key action_token. Gson matches key names exactly, including
         * case and underscores.
         */
        @SerializedName("action_token")
        @Expose
        String actionToken;
    }

    /**
     * Both values are kept as strings, so a JSON number such as 200 reads in as the text "200" and
     * must be compared as a string.
     */
    public class RequestStatus{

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
}

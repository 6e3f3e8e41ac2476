/*
 * Describes the server's answer after an inspection form is saved, parsed from JSON by Gson. The
 * resultSet links the local record id to the server record id and reports the form id, submitter,
 * record and sync status and a duplicate flag. It also carries per-image upload results and a
 * punch-list question list. Each ImageUploadstatus names the form element and question an image
 * belongs to, its sequence numbers, the server image id, a message and an operation, plus an
 * optional list of deleted files given as id and URL pairs. requestStatus carries the response
 * code and message.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveInspectionResponse {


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
     * Outcome for one saved record. Holding both localRecordId and serverRecordId lets a caller
     * match the reply to the record it sent.
     */
    public class ResultSet {
        @SerializedName("formId")
        @Expose
        private String formId;

        /**
         * isDuplicate is text, not a boolean, so checks must compare strings. Calling equals on a
         * literal also copes with a null value.
         */
        @SerializedName("isDuplicate")
        @Expose
        private String isDuplicate;
        @SerializedName("submittedBy")
        @Expose
        private String submittedBy;
        @SerializedName("recordStatus")
        @Expose
        private String recordStatus;
        @SerializedName("serverRecordId")
        @Expose
        private String serverRecordId;
        @SerializedName("syncStatus")
        @Expose
        private String syncStatus;
        @SerializedName("localRecordId")
        @Expose
        private String localRecordId;

        /**
         * Initializers give instances created in code empty lists. When Gson reads a value for the
         * key, that list replaces the initial one.
         */
        @SerializedName("imageUploadStatus")
        @Expose
        ArrayList<ImageUploadstatus> imageUploadStatus = new ArrayList<>();
        /**
         * Elements are typed Object, so Gson builds generic values: JSON objects become maps,
         * arrays become lists, numbers become Double (5 reads as 5.0), and strings and booleans
         * keep their types.
         */
        @SerializedName("punchlistQuestnList")
        @Expose
        ArrayList<Object> punchlistQuestnList = new ArrayList<>();

        public ArrayList<ImageUploadstatus> getImageUploadStatus() {
            return imageUploadStatus;
        }

        public void setImageUploadStatus(ArrayList<ImageUploadstatus> imageUploadStatus) {
            this.imageUploadStatus = imageUploadStatus;
        }

        public ArrayList<Object> getPunchlistQuestnList() {
            return punchlistQuestnList;
        }

        public void setPunchlistQuestnList(ArrayList<Object> punchlistQuestnList) {
            this.punchlistQuestnList = punchlistQuestnList;
        }

        public String getFormId() {
            return formId;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }

        public String getSubmittedBy() {
            return submittedBy;
        }

        public void setSubmittedBy(String submittedBy) {
            this.submittedBy = submittedBy;
        }

        public String getRecordStatus() {
            return recordStatus;
        }

        public void setRecordStatus(String recordStatus) {
            this.recordStatus = recordStatus;
        }

        public String getServerRecordId() {
            return serverRecordId;
        }

        public void setServerRecordId(String serverRecordId) {
            this.serverRecordId = serverRecordId;
        }

        public String getIsDuplicate() {
            return isDuplicate;
        }

        public void setIsDuplicate(String isDuplicate) {
            this.isDuplicate = isDuplicate;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getLocalRecordId() {
            return localRecordId;
        }

        public void setLocalRecordId(String localRecordId) {
            this.localRecordId = localRecordId;
        }

    }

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

    /**
     * One image result. Every field is a string, including the sequence numbers, so sorting by
     * them as text puts "10" before "9".
     */
    public class ImageUploadstatus {
        @SerializedName("elementId")
        @Expose
        private String elementId;
        @SerializedName("questionId")
        @Expose
        private String questionId;
        @SerializedName("imagePath")
        @Expose
        private String imagePath;
        @SerializedName("elementSequenceNo")
        @Expose
        private String elementSequenceNo;
        /**
         * The JSON key is spelled sequanceNo. The name sent must match it character for character,
         * or the field stays null.
         */
        @SerializedName("sequanceNo")
        @Expose
        private String sequanceNo;
        @SerializedName("serverImageId")
        @Expose
        private String serverImageId;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("operation")
        @Expose
        private String operation;
        /**
         * Unlike the lists in ResultSet, this field has no initializer, so it is null when the key
         * is missing.
         */
        @SerializedName("deletedFileList")
        @Expose
        private ArrayList<DeletedFileList> deletedFileList;

        public String getElementId() {
            return elementId;
        }

        public void setElementId(String elementId) {
            this.elementId = elementId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getElementSequenceNo() {
            return elementSequenceNo;
        }

        public void setElementSequenceNo(String elementSequenceNo) {
            this.elementSequenceNo = elementSequenceNo;
        }

        public String getSequanceNo() {
            return sequanceNo;
        }

        public void setSequanceNo(String sequanceNo) {
            this.sequanceNo = sequanceNo;
        }

        public String getServerImageId() {
            return serverImageId;
        }

        public void setServerImageId(String serverImageId) {
            this.serverImageId = serverImageId;
        }


        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public ArrayList<DeletedFileList> getDeletedFileList() {
            return deletedFileList;
        }

        public void setDeletedFileList(ArrayList<DeletedFileList> deletedFileList) {
            this.deletedFileList = deletedFileList;
        }
    }

    /**
     * One deleted file, given as a numeric image id and a URL. Despite the list-like name, each
     * instance is a single entry.
     */
    public class DeletedFileList {
        /**
         * Because imageId is an int, it reads as 0 when the key is absent.
         */
        @SerializedName("imageId")
        @Expose
        private int imageId;
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

    }
}

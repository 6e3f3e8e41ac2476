/*
 * Maps the vendor list reply. Unlike the other models, "resultSet" is a JSON array, and each
 * ResultSet element is one vendor record. Every vendor field, including dates and audit names, is
 * plain text with no parsing or checks. A key missing from an element leaves that field null, and
 * an absent array leaves the list null.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the vendor list reply; each ResultSet entry is one vendor.
 */
public class VendorResponse {

    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;

    /**
     * A list here, so the inner class name ResultSet names one vendor, not the whole set.
     */
    @SerializedName("resultSet")
    @Expose
    private List<ResultSet> resultSet;

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    /**
     * Returns the list object itself, not a copy; it is null when the key is absent.
     */
    public List<ResultSet> getResultSet() {
        return resultSet;
    }

    public void setResultSet(List<ResultSet> resultSet) {
        this.resultSet = resultSet;
    }

    /**
     * The envelope's code and message, both text.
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

    /**
     * One vendor as sent by the server; every field is optional.
     */
    public class ResultSet {

        /**
         * The id as text; nothing here checks that ids are unique across the list.
         */
        @SerializedName("vendorId")
        @Expose
        private String vendorId;

        @SerializedName("vendorName")
        @Expose
        private String vendorName;

        /**
         * The code is held apart from the name and the id.
         */
        @SerializedName("vendorCode")
        @Expose
        private String vendorCode;

        /**
         * The whole address is one text value.
         */
        @SerializedName("address")
        @Expose
        private String address;

        /**
         * createdBy and createdDate are audit values kept as text.
         */
        @SerializedName("createdBy")
        @Expose
        private String createdBy;

        @SerializedName("createdDate")
        @Expose
        private String createdDate;

        /**
         * Not validated here.
         */
        @SerializedName("email")
        @Expose
        private String email;

        /**
         * updatedBy and updatedDate may be null for a record that was never changed.
         */
        @SerializedName("updatedBy")
        @Expose
        private String updatedBy;

        @SerializedName("updatedDate")
        @Expose
        private String updatedDate;

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getVendorCode() {
            return vendorCode;
        }

        public void setVendorCode(String vendorCode) {
            this.vendorCode = vendorCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        /**
         * The date text exactly as the server sent it.
         */
        public String getUpdatedDate() {
            return updatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }
    }
}

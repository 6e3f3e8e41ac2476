/*
 * Models the reply to a sync-history query, read from JSON by Gson. requestStatus carries a
 * response code and message, and resultSet wraps a list of SyncHistory rows. Each row holds
 * record, turbine and project identifiers, the sync and record status, the record action, start
 * and end times, a version, and the modifier's id, name and date. Every value is a plain string,
 * so times and version numbers are not parsed here and callers convert them as needed.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordSyncHistoryResponse {

    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    @SerializedName("resultSet")
    @Expose
    private ResultSet resultSet;

    public ResultSet getResultSet() {
        return resultSet;
    }

    public void setResultSet(ResultSet resultSet) {
        this.resultSet = resultSet;
    }

    /**
     * The syncHistoryList key is mapped onto the field named syncHistory, so the Java name and the
     * JSON name differ. The explicit null start means an absent key leaves getSyncHistory()
     * returning null rather than an empty list.
     */
    public class ResultSet {

        @SerializedName("syncHistoryList")
        @Expose
        private List<SyncHistory> syncHistory = null;

        public List<SyncHistory> getSyncHistory() {
            return syncHistory;
        }

        public void setSyncHistory(List<SyncHistory> syncHistory) {
            this.syncHistory = syncHistory;
        }
    }

    /**
     * Field declarations sit between the accessors. This changes nothing for Gson, which maps
     * fields by annotation, not by position.
     */
    public class SyncHistory {
        @SerializedName("recordId")
        @Expose
        private String recordId;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        @SerializedName("turbineId")
        @Expose
        private String turbineId;

        public String getTurbineId() {
            return turbineId;
        }

        public void setTurbineId(String turbineId) {
            this.turbineId = turbineId;
        }

        @SerializedName("syncStatus")
        @Expose
        private String syncStatus;

        /**
         * The start time is returned exactly as sent, with no date format enforced. Comparing two
         * of them as strings orders them correctly only if the server uses a sortable form such as
         * ISO-8601.
         */
        public String getSyncStartTime() {
            return syncStartTime;
        }

        public void setSyncStartTime(String syncStartTime) {
            this.syncStartTime = syncStartTime;
        }

        @SerializedName("syncStartTime")
        @Expose
        private String syncStartTime;

        /**
         * modifiedByName is read from its own key and is not derived from the modifiedBy id.
         */
        public String getModifiedByName() {
            return modifiedByName;
        }

        public void setModifiedByName(String modifiedByName) {
            this.modifiedByName = modifiedByName;
        }

        @SerializedName("modifiedByName")
        @Expose
        private String modifiedByName;

        public String getRecordStatus() {
            return recordStatus;
        }

        public void setRecordStatus(String recordStatus) {
            this.recordStatus = recordStatus;
        }

        @SerializedName("recordStatus")
        @Expose
        private String recordStatus;


        public String getRecordAction() {
            return recordAction;
        }

        public void setRecordAction(String recordAction) {
            this.recordAction = recordAction;
        }

        @SerializedName("recordAction")
        @Expose
        private String recordAction;


        public String getSyncEndTime() {
            return syncEndTime;
        }

        public void setSyncEndTime(String syncEndTime) {
            this.syncEndTime = syncEndTime;
        }

        @SerializedName("syncEndTime")
        @Expose
        private String syncEndTime;


        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        @SerializedName("versionNo")
        @Expose
        private String versionNo;


        /**
         * modifiedDate comes from a separate key from the sync start and end times, and it is
         * likewise kept unparsed.
         */
        public String getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        @SerializedName("modifiedDate")
        @Expose
        private String modifiedDate;

        @SerializedName("modifiedBy")
        @Expose
        private String modifiedBy;


        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        @SerializedName("projectName")
        @Expose
        private String projectName;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }


    }

    /**
     * Same shape as the status blocks of the other responses but a distinct nested type, so an
     * instance cannot be passed where another response's RequestStatus is expected.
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
}

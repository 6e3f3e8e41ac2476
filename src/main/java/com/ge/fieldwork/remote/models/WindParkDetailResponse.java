/*
 * Maps the JSON from the wind park detail web service onto Java objects through Gson annotations.
 * The top-level object holds a request status and a result set. The result set carries a response
 * time and a list of project details, and each project detail carries its own list of pad entries.
 * Gson fills fields by reflection using the @SerializedName keys, so accessor names play no part
 * in parsing. Nothing here checks content: callers read the status strings and walk the lists,
 * which stay null when their keys are absent.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 *  POJO for parsing the web service json that contains wind park and pad details
 */

public class WindParkDetailResponse {

    /**
     * Stays null if the JSON has no requestStatus object.
     */
    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;


    /**
     * Null when the payload has no resultSet key, so callers reaching into it must guard for that.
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
     *  POJO for extracting the wind farm details
     */

    public class ResultSet {

        @SerializedName("response_time")
        @Expose
        private String responseTime;
        /**
         * The key must match the server's spelling character for character, or Gson leaves the
         * list null without raising any error.
         */
        @SerializedName("filedwork_Project_Detail")
        @Expose
        private ArrayList<WindParkDetail> windfarmDetail = null;

        /**
         * The accessor names differ from the field and from the setter, but Gson binds by field,
         * so renaming these does not change parsing.
         */
        public ArrayList<WindParkDetail> getWindParkDetail() {
            return windfarmDetail;
        }

        public void setWindfarmDetail(ArrayList<WindParkDetail> windfarmDetail) {
            this.windfarmDetail = windfarmDetail;
        }

        public String getResponseTime() {
            return responseTime;
        }

        public void setResponseTime(String responseTime) {
            this.responseTime = responseTime;
        }

    }

    /**
     * Mirrors the requestStatus object, and both fields hold strings exactly as the server sends
     * them.
     */
    public class RequestStatus {

        @SerializedName("responseMessage")
        @Expose
        private String responseMessage;
        /**
         * Kept as a String, so callers compare codes as text rather than as numbers.
         */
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
     *  POJO for extracting the wind farm details
     */

    public class WindParkDetail {

        /**
         * All identifiers are Strings, so values are kept as text and no numeric conversion
         * happens here.
         */
        @SerializedName("fw_project_id")
        @Expose
        private String projectId;

        @SerializedName("fw_project_name")
        @Expose
        private String projectName;

        @SerializedName("fw_pad_number")
        @Expose
        private String padNumber;

        @SerializedName("fw_Turbine_serial")
        @Expose
        private String turbineSerial;

        @SerializedName("action_token")
        @Expose
        private String actionToken;

        @SerializedName("project_type")
        @Expose
        private String projectType;

        /**
         * Each element of this nested array is parsed as a PadDetail, using the same key names as
         * this level. The list is null when the key is absent and empty when the array is empty.
         */
        @SerializedName("fw_pad_details")
        @Expose
        private List<PadDetail> windParkPadDetail = null;

        @SerializedName("turbine_id")
        @Expose
        private String turbineId;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPadNumber() {
            return padNumber;
        }

        public void setPadNumber(String padNumber) {
            this.padNumber = padNumber;
        }

        public String getTurbineSerial() {
            return turbineSerial;
        }

        public void setTurbineSerial(String turbineSerial) {
            this.turbineSerial = turbineSerial;
        }

        public String getActionToken() {
            return actionToken;
        }

        public void setActionToken(String actionToken) {
            this.actionToken = actionToken;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public List<PadDetail> getWindParkPadDetail() {
            return windParkPadDetail;
        }

        public void setWindParkPadDetail(List<PadDetail> windParkPadDetail) {
            this.windParkPadDetail = windParkPadDetail;
        }


        public String getTurbineId() {
            return turbineId;
        }

        public void setTurbineId(String turbineId) {
            this.turbineId = turbineId;
        }
    }

    /**
     *  POJO for extracting the pad details
     */
    public class PadDetail {

        /**
         * These four keys reuse the project-level names, so the same JSON shape for turbine and
         * pad identity serves both levels.
         */
        @SerializedName("turbine_id")
        @Expose
        private String turbineId;

        @SerializedName("fw_pad_number")
        @Expose
        private String padNumber;

        @SerializedName("fw_Turbine_serial")
        @Expose
        private String turbineSerial;

        @SerializedName("action_token")
        @Expose
        private String actionToken;


        public String getTurbineId() {
            return turbineId;
        }

        public void setTurbineId(String turbineId) {
            this.turbineId = turbineId;
        }

        public String getPadNumber() {
            return padNumber;
        }

        public void setPadNumber(String padNumber) {
            this.padNumber = padNumber;
        }

        public String getTurbineSerial() {
            return turbineSerial;
        }

        public void setTurbineSerial(String turbineSerial) {
            this.turbineSerial = turbineSerial;
        }

        public String getActionToken() {
            return actionToken;
        }

        public void setActionToken(String actionToken) {
            this.actionToken = actionToken;
        }
    }
}

/*
 * Carries the wind-farm detail reply as parsed by Gson. requestStatus holds the response code and
 * message, and resultSet holds a response time plus the list under the Windfarm_Detail key. Each
 * WindFarmDetail gives a farm's id, name, city, country and project type, one pad number and
 * turbine serial with an action token, and a nested list of WindfarmPadDetail entries carrying the
 * same three pad-level values. Every value is a string, and any list whose key is missing stays
 * null.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WindFarmDetailResponse {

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
     * responseTime is kept as the raw string sent under response_time.
     */
    public class ResultSet{

        @SerializedName("response_time")
        @Expose
        private String responseTime;

        /**
         * The key Windfarm_Detail starts with a capital W. Gson matches keys case-sensitively, so
         * a key spelled windfarm_Detail would leave this list null.
         */
        @SerializedName("Windfarm_Detail")
        @Expose
        private List<WindFarmDetail> windfarmDetail = null;

        public List<WindFarmDetail> getWindfarmDetail() {
            return windfarmDetail;
        }

        public void setWindfarmDetail(List<WindFarmDetail> windfarmDetail) {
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
     * Response status held as two strings. A numeric code in the JSON still reads in as its text
     * form.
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

    /**
     * Snake_case keys map onto camelCase fields through the annotations. The pad number, turbine
     * serial and action token appear both here and in each WindfarmPadDetail, and each level is
     * filled independently from its own part of the JSON.
     */
    public class WindFarmDetail {

        @SerializedName("windfarm_id")
        @Expose
        private String windfarmId;

        @SerializedName("project_type")
        @Expose
        private String projectType;
        @SerializedName("windfarm_name")
        @Expose
        private String windfarmName;
        @SerializedName("windfarm_city")
        @Expose
        private String windfarmCity;
        @SerializedName("windfarm_country")
        @Expose
        private String windfarmCountry;
        @SerializedName("windfarm_pad_number")
        @Expose
        private String windfarmPadNumber;
        /**
         * The mixed case in windfarm_Turbine_serial must be kept exactly for this field to be
         * filled.
         */
        @SerializedName("windfarm_Turbine_serial")
        @Expose
        private String windfarmTurbineSerial;

        @SerializedName("action_token")
        @Expose
        private String actionToken;
        /**
         * Stays null when the windfarm_Pad_Detail key is absent, so callers check for null before
         * looping.
         */
        @SerializedName("windfarm_Pad_Detail")
        @Expose
        private List<WindfarmPadDetail> windfarmPadDetail = null;

        public String getWindfarmId() {
            return windfarmId;
        }

        public void setWindfarmId(String windfarmId) {
            this.windfarmId = windfarmId;
        }

        public String getWindfarmName() {
            return windfarmName;
        }

        public void setWindfarmName(String windfarmName) {
            this.windfarmName = windfarmName;
        }

        public String getWindfarmCity() {
            return windfarmCity;
        }

        public void setWindfarmCity(String windfarmCity) {
            this.windfarmCity = windfarmCity;
        }

        public String getWindfarmCountry() {
            return windfarmCountry;
        }

        public void setWindfarmCountry(String windfarmCountry) {
            this.windfarmCountry = windfarmCountry;
        }

        public String getWindfarmPadNumber() {
            return windfarmPadNumber;
        }

        public void setWindfarmPadNumber(String windfarmPadNumber) {
            this.windfarmPadNumber = windfarmPadNumber;
        }

        public String getWindfarmTurbineSerial() {
            return windfarmTurbineSerial;
        }

        public void setWindfarmTurbineSerial(String windfarmTurbineSerial) {
            this.windfarmTurbineSerial = windfarmTurbineSerial;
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

        public List<WindfarmPadDetail> getWindfarmPadDetail() {
            return windfarmPadDetail;
        }

        public void setWindfarmPadDetail(List<WindfarmPadDetail> windfarmPadDetail) {
            this.windfarmPadDetail = windfarmPadDetail;
        }

    }

    /**
     * One pad entry. Its three keys use the same spellings as the matching fields of
     * WindFarmDetail, including the capital T in windfarm_Turbine_serial, so one JSON shape fills
     * both.
     */
    public class WindfarmPadDetail {

        @SerializedName("windfarm_pad_number")
        @Expose
        private String windfarmPadNumber;
        @SerializedName("windfarm_Turbine_serial")
        @Expose
        private String windfarmTurbineSerial;
        /**
         * Each pad has its own action_token, separate from the token held at farm level.
         */
        @SerializedName("action_token")
        @Expose
        private String actionToken;

        public String getWindfarmPadNumber() {
            return windfarmPadNumber;
        }

        public void setWindfarmPadNumber(String windfarmPadNumber) {
            this.windfarmPadNumber = windfarmPadNumber;
        }

        public String getWindfarmTurbineSerial() {
            return windfarmTurbineSerial;
        }

        public void setWindfarmTurbineSerial(String windfarmTurbineSerial) {
            this.windfarmTurbineSerial = windfarmTurbineSerial;
        }

        public String getActionToken() {
            return actionToken;
        }

        public void setActionToken(String actionToken) {
            this.actionToken = actionToken;
        }

    }
}

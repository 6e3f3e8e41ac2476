/*
 * Models the JSON reply to a forms update check, for Gson to fill through @SerializedName keys.
 * The root holds a status pair and a ResultSet whose list gives, per form, a base form id, a form
 * id, a version and an update flag. All three nested types are non-static inner classes of this
 * class, whatever their indentation. Absent keys leave fields null.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormsUpdateResponse {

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


        public class ResultSet {

            /**
             * One entry per form in the reply. The list is null when the key is missing, and is
             * not matched here against the forms that were sent.
             */
            @SerializedName("formsList")
            @Expose
            private List<FormsList> formsList = null;

            public List<FormsList> getFormsList() {
                return formsList;
            }

            public void setFormsList(List<FormsList> formsList) {
                this.formsList = formsList;
            }

        }

        public class FormsList {

            @SerializedName("baseFormId")
            @Expose
            private String baseFormId;
            @SerializedName("formId")
            @Expose
            private String formId;
            /**
             * The flag is text, not boolean. Gson turns a JSON true/false into "true"/"false", so
             * compare it as a string.
             */
            @SerializedName("isUpdateAvailable")
            @Expose
            private String isUpdateAvailable;
            /**
             * The same "formsList" key appears inside each entry, typed as Object. Gson then
             * builds generic values: a JSON object becomes a Map, an array becomes a List, and a
             * number becomes a Double. Callers must check the runtime type before casting.
             */
            @SerializedName("formsList")
            @Expose
            private Object formsList;
            /**
             * Held as text; comparing versions as strings orders "10" before "9".
             */
            @SerializedName("versionNo")
            @Expose
            private String versionNo;

            public String getVersionNo() {
                return versionNo;
            }

            public void setVersionNo(String versionNo) {
                this.versionNo = versionNo;
            }

            public String getIsUpdateAvailable() {
                return isUpdateAvailable;
            }

            public void setIsUpdateAvailable(String isUpdateAvailable) {
                this.isUpdateAvailable = isUpdateAvailable;
            }

            public String getFormId() {
                return formId;
            }

            public void setFormId(String formId) {
                this.formId = formId;
            }

            public Object getFormsList() {
                return formsList;
            }

            public void setFormsList(Object formsList) {
                this.formsList = formsList;
            }

            public String getBaseFormId() {
                return baseFormId;
            }

            public void setBaseFormId(String baseFormId) {
                this.baseFormId = baseFormId;
            }

        }

        /**
         * Status pair for this reply; responseCode is text and needs parsing for any numeric
         * check.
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

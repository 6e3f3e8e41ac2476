/*
 * Maps the reply of getUserRoleAndPermission: a status envelope plus one resultSet object
 * describing the signed-in user. The name, group, role and the two app flags are all kept as text,
 * exactly as sent. Any typed meaning, such as a number or a yes/no, is worked out by the caller. A
 * missing key leaves its field null.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the user role and permission reply. "ssoid" is the plain SSO id of the signed-in user.
 */
public class LoginResponseModel {

    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;

    /**
     * One object, not a list, for the single user the call names.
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
     * Text code and message, separate from the other models' envelope types.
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
         * The key is all lower case ("ssoid"), unlike the "ssoId" path parameter, and Gson matches
         * keys exactly.
         */
        @SerializedName("ssoid")
        @Expose
        private String ssoid;

        /**
         * Name parts come as separate keys and either may be null.
         */
        @SerializedName("firstName")
        @Expose
        private String firstName;

        @SerializedName("lastName")
        @Expose
        private String lastName;

        /**
         * A number sent as a string; the caller parses it.
         */
        @SerializedName("groupId")
        @Expose
        private String groupId;

        /**
         * The role as plain text; nothing here maps it to permissions.
         */
        @SerializedName("roleName")
        @Expose
        private String roleName;

        /**
         * "TRUE" or "FALSE" as text; only "FALSE" denies the app.
         */
        @SerializedName("isChecklistAppUser")
        @Expose
        private String isChecklistAppUser;

        /**
         * Another text flag, not a boolean.
         */
        @SerializedName("isDpodUser")
        @Expose
        private String isDpodUser;

        public String getSsoid() {
            return ssoid;
        }

        public void setSsoid(String ssoid) {
            this.ssoid = ssoid;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        /**
         * Parsing this text can throw NumberFormatException when it is null or not numeric.
         */
        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        /**
         * Null when the key is absent; comparing with "FALSE".equals(value) avoids a
         * NullPointerException.
         */
        public String getIsChecklistAppUser() {
            return isChecklistAppUser;
        }

        public void setIsChecklistAppUser(String isChecklistAppUser) {
            this.isChecklistAppUser = isChecklistAppUser;
        }

        /**
         * Text as sent, null when absent.
         */
        public String getIsDpodUser() {
            return isDpodUser;
        }

        public void setIsDpodUser(String isDpodUser) {
            this.isDpodUser = isDpodUser;
        }
    }
}

/*
 * Maps the forms catalogue reply onto a tree of inner classes. Gson fills requestStatus and the
 * "resultSet" array. Each FunctionElement holds SubFunctionElements, each of those holds Groups,
 * and each Group holds the GroupElements that can be downloaded. The JSON keys come from
 * @SerializedName, so Java fields can be renamed but the annotation strings must match the server.
 * The two boolean fields without @SerializedName hold screen state on each GroupElement. A plain
 * Gson still reads and writes them when the list is serialized.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the forms catalogue: function, sub-function, group and the downloadable form
 * versions (GroupElement). GroupElement is an inner class, so callers build one with
 * new AllFormsResponse().new GroupElement().
 */
public class AllFormsResponse {

    /**
     * Status envelope of the reply. This RequestStatus is a separate type from the ones in the
     * other models, even though it has the same shape.
     */
    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;

    /**
     * The server key "resultSet" is bound to a differently named field. Parsing depends on the
     * annotation, not on the field name.
     */
    @SerializedName("resultSet")
    @Expose
    private List<FunctionElement> functionElementList;

    /**
     * Null when the reply has no requestStatus key.
     */
    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it alter this model. It
     * is null when "resultSet" is absent.
     */
    public List<FunctionElement> getFunctionElementList() {
        return functionElementList;
    }

    /**
     * Replaces the whole list reference.
     */
    public void setFunctionElementList(List<FunctionElement> functionElementList) {
        this.functionElementList = functionElementList;
    }

    /**
     * Both values are text, so a numeric code must be compared as a string or parsed first.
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
     * Top level of the tree: one function with its sub-functions.
     */
    public class FunctionElement {

        @SerializedName("functionId")
        @Expose
        private String functionId;

        @SerializedName("functionName")
        @Expose
        private String functionName;

        /**
         * May be null when the key is missing, so callers walking the tree check each level.
         */
        @SerializedName("subFunctionElementList")
        @Expose
        private List<SubFunctionElement> subFunctionElementList;

        public String getFunctionId() {
            return functionId;
        }

        public void setFunctionId(String functionId) {
            this.functionId = functionId;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public List<SubFunctionElement> getSubFunctionElementList() {
            return subFunctionElementList;
        }

        public void setSubFunctionElementList(List<SubFunctionElement> subFunctionElementList) {
            this.subFunctionElementList = subFunctionElementList;
        }
    }

    /**
     * Second level: one sub-function with its groups.
     */
    public class SubFunctionElement {

        @SerializedName("subFunctionId")
        @Expose
        private String subFunctionId;

        @SerializedName("subFunctionName")
        @Expose
        private String subFunctionName;

        /**
         * Bound to the key "groupList".
         */
        @SerializedName("groupList")
        @Expose
        private List<Group> groupList;

        public String getSubFunctionId() {
            return subFunctionId;
        }

        public void setSubFunctionId(String subFunctionId) {
            this.subFunctionId = subFunctionId;
        }

        public String getSubFunctionName() {
            return subFunctionName;
        }

        public void setSubFunctionName(String subFunctionName) {
            this.subFunctionName = subFunctionName;
        }

        public List<Group> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<Group> groupList) {
            this.groupList = groupList;
        }
    }

    /**
     * Third level: one group and its downloadable forms.
     */
    public class Group {

        @SerializedName("groupId")
        @Expose
        private String groupId;

        @SerializedName("groupName")
        @Expose
        private String groupName;

        /**
         * Bound to the key "groupElementList"; it may be null or empty.
         */
        @SerializedName("groupElementList")
        @Expose
        private List<GroupElement> groupElementList;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<GroupElement> getGroupElementList() {
            return groupElementList;
        }

        public void setGroupElementList(List<GroupElement> groupElementList) {
            this.groupElementList = groupElementList;
        }
    }

    /**
     * One downloadable form version.
     */
    public class GroupElement {

        /**
         * checklistId, baseFormId, versionNo and language line up with the checklistId,
         * baseFormId, version and language path parts of ApiCallInterface.downloadForm.
         */
        @SerializedName("checklistId")
        @Expose
        private String checklistId;

        @SerializedName("checklistName")
        @Expose
        private String checklistName;

        @SerializedName("baseFormId")
        @Expose
        private String baseFormId;

        /**
         * Kept as text as sent, so any ordering of versions must parse it first.
         */
        @SerializedName("versionNo")
        @Expose
        private String versionNo;

        @SerializedName("language")
        @Expose
        private String language;

        @SerializedName("moduleName")
        @Expose
        private String moduleName;

        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Kept as text as sent by the server.
         */
        @SerializedName("tagToForm")
        @Expose
        private String tagToForm;

        /**
         * A date in whatever text format the server uses, with no parsing.
         */
        @SerializedName("createdDate")
        @Expose
        private String createdDate;

        /**
         * Local state: picked for download. Kept in the JSON that carries the list between screens.
         */
        private boolean selected;

        /**
         * Local state: a newer version of this form exists.
         */
        private boolean updateAvailable;

        public String getChecklistId() {
            return checklistId;
        }

        public void setChecklistId(String checklistId) {
            this.checklistId = checklistId;
        }

        public String getChecklistName() {
            return checklistName;
        }

        public void setChecklistName(String checklistName) {
            this.checklistName = checklistName;
        }

        public String getBaseFormId() {
            return baseFormId;
        }

        public void setBaseFormId(String baseFormId) {
            this.baseFormId = baseFormId;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTagToForm() {
            return tagToForm;
        }

        public void setTagToForm(String tagToForm) {
            this.tagToForm = tagToForm;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * False unless it has been set, because a reply without this key leaves the primitive at
         * its default.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * False unless it has been set; the server reply does not fill it.
         */
        public boolean isUpdateAvailable() {
            return updateAvailable;
        }

        /**
         * Written by local code only, never by the forms reply.
         */
        public void setUpdateAvailable(boolean updateAvailable) {
            this.updateAvailable = updateAvailable;
        }
    }
}

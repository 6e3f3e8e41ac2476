/*
 * Mutable holder for one checklist record: twelve String fields, each null until set, each with a
 * getter and setter that store and return the value as given, without trimming or checks. toString
 * prints every field in declaration order with each value in single quotes, so a null field shows
 * as 'null'.
 */
package com.ge.fieldwork.local.entities;

/**
 * One downloaded checklist of one user; the key is checkListId together with ssoId.
 */
public class DownloadChecklist {

    private String checkListId;
    private String checkListName;
    private String baseFormId;
    /**
     * createdDate and dateAdded are two separate text fields; neither is derived from the other
     * and no date parsing happens here.
     */
    private String createdDate;
    private String language;
    private String moduleName;
    /**
     * Free text; no set of allowed status values is enforced.
     */
    private String status;
    private String subFunctionName;
    private String tagToForm;
    private String ssoId;
    /**
     * Kept as text, so comparing versions as strings puts "10" before "9"; numeric order needs
     * parsing by the caller.
     */
    private String versionNo;
    private String dateAdded;

    public String getCheckListId() {
        return checkListId;
    }

    public void setCheckListId(String checkListId) {
        this.checkListId = checkListId;
    }

    public String getCheckListName() {
        return checkListName;
    }

    public void setCheckListName(String checkListName) {
        this.checkListName = checkListName;
    }

    public String getBaseFormId() {
        return baseFormId;
    }

    public void setBaseFormId(String baseFormId) {
        this.baseFormId = baseFormId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    public String getSubFunctionName() {
        return subFunctionName;
    }

    public void setSubFunctionName(String subFunctionName) {
        this.subFunctionName = subFunctionName;
    }

    public String getTagToForm() {
        return tagToForm;
    }

    public void setTagToForm(String tagToForm) {
        this.tagToForm = tagToForm;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation on each call, and no field is left out of it.
        return "DownloadChecklist{" +
                "checkListId='" + checkListId + '\'' +
                ", checkListName='" + checkListName + '\'' +
                ", baseFormId='" + baseFormId + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", language='" + language + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", status='" + status + '\'' +
                ", subFunctionName='" + subFunctionName + '\'' +
                ", tagToForm='" + tagToForm + '\'' +
                ", ssoId='" + ssoId + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", dateAdded='" + dateAdded + '\'' +
                '}';
    }
}

/*
 * Mutable holder for one form to download: ten String fields, null until set, each with a getter
 * and setter and no validation. It shares eight field names with DownloadChecklist and has formId
 * and formName where that class has checkListId and checkListName. Nothing here converts between
 * the two classes.
 */
package com.ge.fieldwork.local.entities;

/**
 * A form queued for download for one user; the key is formId together with ssoId.
 */
public class FormDetailsToDownload {

    private String formId;
    private String ssoId;
    private String formName;
    /**
     * Text, so comparing versions as strings sorts "10" before "9".
     */
    private String versionNo;
    private String language;
    private String baseFormId;
    private String moduleName;
    /**
     * Kept as given, with no date parsing or format check.
     */
    private String createdDate;
    private String status;
    private String tagToForm;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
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

    public String getBaseFormId() {
        return baseFormId;
    }

    public void setBaseFormId(String baseFormId) {
        this.baseFormId = baseFormId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    @Override
    public String toString() {
        // Lists all ten fields in declaration order, each value in single quotes, so a null field
        // prints as 'null'.
        return "FormDetailsToDownload{" +
                "formId='" + formId + '\'' +
                ", ssoId='" + ssoId + '\'' +
                ", formName='" + formName + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", language='" + language + '\'' +
                ", baseFormId='" + baseFormId + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", status='" + status + '\'' +
                ", tagToForm='" + tagToForm + '\'' +
                '}';
    }
}

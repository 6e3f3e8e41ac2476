/*
 * Holds the header data of one inspection record as a mutable bean. Every field is a String that
 * is set and read through plain getters and setters, with no checks, copies or derived values. A
 * caller creates it with the empty constructor, which leaves every field null, then fills fields
 * one at a time in any order. A field named localRecordId also appears in the other holders in
 * this package, which join it into comma-separated keys. Here it is stored on its own.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class FormInspectionRecords {
    private String formId;
    private String formName;
    private String assetId;
    /**
     * baseFormId and formId are kept separately, and no setter fills one from the other.
     */
    private String baseFormId;
    private String checklistType;
    /**
     * The flag fields isDelete, isPunchList and isSearchedRecord are Strings, not booleans, so
     * their meaning rests on the text callers store and compare. A flag that was never set is
     * null, which differs from every text value.
     */
    private String isDelete;
    private String isPunchList;
    private String isSearchedRecord;
    /**
     * itemId and selectedItemId are independent. Setting one leaves the other unchanged, so a
     * caller that needs both must set both.
     */
    private String itemId;
    private String itemName;
    private String selectedItemId;
    /**
     * Stored exactly as given. Other holders in this package put this value last in comma-joined
     * keys such as "S2,L1" and add no escaping, so a comma inside this value would look like a
     * separator in those keys.
     */
    private String localRecordId;
    /**
     * modifiedBy and modifiedByName, like submittedBy and submittedByName, are separate fields.
     * Updating the id does not update the name, and the name does not update the id.
     */
    private String modifiedBy;
    private String modifiedByName;
    /**
     * Dates are held as text with no parsing or format check, and whatever string is set is
     * returned unchanged.
     */
    private String createdDate;
    private String modifiedDate;
    /**
     * numberOfQuestions and skippedQuestions are counts held as text. Arithmetic on them needs a
     * parse such as Integer.parseInt, which throws NumberFormatException on null or non-numeric
     * text.
     */
    private String numberOfQuestions;
    private String projectId;
    private String projectName;
    private String recordId;
    /**
     * recordStatus and syncStatus accept any string. No transition between values is enforced
     * here.
     */
    private String recordStatus;
    private String selectedHierarchyType;
    private String selectedTypeCode;
    private String selectedTypeName;
    private String skippedQuestions;
    private String submittedBy;
    private String submittedByName;
    private String submittedDate;
    private String syncStatus;
    /**
     * turbineId and turbineName are stored independently, so changing one does not update the
     * other.
     */
    private String turbineId;
    private String turbineName;
    private String ssoId;
    /**
     * versionNo is text, so a string comparison orders "10" before "9". Comparing versions by
     * number needs parsing first.
     */
    private String versionNo;
    private String language;
    private String tagToForm;

    /**
     * The only constructor takes no arguments and sets nothing, so every getter returns null until
     * its setter has been called.
     */
    public FormInspectionRecords() {
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getBaseFormId() {
        return baseFormId;
    }

    public void setBaseFormId(String baseFormId) {
        this.baseFormId = baseFormId;
    }

    public String getChecklistType() {
        return checklistType;
    }

    public void setChecklistType(String checklistType) {
        this.checklistType = checklistType;
    }

    /**
     * Returns the raw flag text. Callers that test for deletion must compare strings and allow for
     * null.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsPunchList() {
        return isPunchList;
    }

    public void setIsPunchList(String isPunchList) {
        this.isPunchList = isPunchList;
    }

    public String getIsSearchedRecord() {
        return isSearchedRecord;
    }

    public void setIsSearchedRecord(String isSearchedRecord) {
        this.isSearchedRecord = isSearchedRecord;
    }

    public String getTurbineName() {
        return turbineName;
    }

    public void setTurbineName(String turbineName) {
        this.turbineName = turbineName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedByName() {
        return modifiedByName;
    }

    public void setModifiedByName(String modifiedByName) {
        this.modifiedByName = modifiedByName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getNumberOfQuestions() {
        return numberOfQuestions;
    }

    public void setNumberOfQuestions(String numberOfQuestions) {
        this.numberOfQuestions = numberOfQuestions;
    }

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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getSelectedHierarchyType() {
        return selectedHierarchyType;
    }

    public void setSelectedHierarchyType(String selectedHierarchyType) {
        this.selectedHierarchyType = selectedHierarchyType;
    }

    public String getSelectedTypeCode() {
        return selectedTypeCode;
    }

    public void setSelectedTypeCode(String selectedTypeCode) {
        this.selectedTypeCode = selectedTypeCode;
    }

    public String getSelectedTypeName() {
        return selectedTypeName;
    }

    public void setSelectedTypeName(String selectedTypeName) {
        this.selectedTypeName = selectedTypeName;
    }

    public String getSkippedQuestions() {
        return skippedQuestions;
    }

    public void setSkippedQuestions(String skippedQuestions) {
        this.skippedQuestions = skippedQuestions;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public String getSubmittedByName() {
        return submittedByName;
    }

    public void setSubmittedByName(String submittedByName) {
        this.submittedByName = submittedByName;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getTurbineId() {
        return turbineId;
    }

    public void setTurbineId(String turbineId) {
        this.turbineId = turbineId;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTagToForm() {
        return tagToForm;
    }

    public void setTagToForm(String tagToForm) {
        this.tagToForm = tagToForm;
    }

    /**
     * The accessors for selectedItemId come after the others but read and write only their own
     * field, like every pair here.
     */
    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each wrapped in single quotes. String
        // concatenation prints null as the text null, so an unset formId shows as formId='null'
        // and looks the same as the literal string "null".
        return "FormInspectionRecords{" +
                "formId='" + formId + '\'' +
                ", formName='" + formName + '\'' +
                ", assetId='" + assetId + '\'' +
                ", baseFormId='" + baseFormId + '\'' +
                ", checklistType='" + checklistType + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", isPunchList='" + isPunchList + '\'' +
                ", isSearchedRecord='" + isSearchedRecord + '\'' +
                ", itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", modifiedByName='" + modifiedByName + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                ", numberOfQuestions='" + numberOfQuestions + '\'' +
                ", projectId='" + projectId + '\'' +
                ", projectName='" + projectName + '\'' +
                ", recordId='" + recordId + '\'' +
                ", recordStatus='" + recordStatus + '\'' +
                ", selectedHierarchyType='" + selectedHierarchyType + '\'' +
                ", selectedTypeCode='" + selectedTypeCode + '\'' +
                ", selectedTypeName='" + selectedTypeName + '\'' +
                ", skippedQuestions='" + skippedQuestions + '\'' +
                ", submittedBy='" + submittedBy + '\'' +
                ", submittedByName='" + submittedByName + '\'' +
                ", submittedDate='" + submittedDate + '\'' +
                ", syncStatus='" + syncStatus + '\'' +
                ", turbineId='" + turbineId + '\'' +
                ", turbineName='" + turbineName + '\'' +
                ", ssoId='" + ssoId + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", language='" + language + '\'' +
                ", tagToForm='" + tagToForm + '\'' +
                '}';
    }
}

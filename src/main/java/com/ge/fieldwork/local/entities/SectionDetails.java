/*
 * Holds one section of a form: its name, label, step count, punch-list flag, owning form and
 * selected item, plus two composite keys. Values are stored exactly as given. The only derived
 * value is idSelectedItemId, which setSectionIdSelectedItemId builds from the section id and the
 * selected item. formIdSelectedItemId is only stored, never computed.
 */
package com.ge.fieldwork.local.entities;

public class SectionDetails {

    private String sectionId;
    private String sectionName;
    private String sectionLabel;
    /**
     * Step count and the punch-list flag below are kept as text; nothing here parses or validates
     * them.
     */
    private String stepCount;
    private String isPunchlistSection;
    private String formId;
    private String selectedItemId;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int insertSequenceId;
    /**
     * Only setSectionIdSelectedItemId derives it from sectionId and selectedItemId. setSectionId,
     * setSelectedItemId and setIdSelectedItemId each change one side without updating the other.
     */
    private String idSelectedItemId;
    private String formIdSelectedItemId;

    public String getFormIdSelectedItemId() {
        return formIdSelectedItemId;
    }

    public void setFormIdSelectedItemId(String formIdSelectedItemId) {
        this.formIdSelectedItemId = formIdSelectedItemId;
    }

    public String getIdSelectedItemId() {
        return idSelectedItemId;
    }

    /**
     * Stores the key as given; it is not split back into sectionId and selectedItemId.
     */
    public void setIdSelectedItemId(String idSelectedItemId) {
        this.idSelectedItemId = idSelectedItemId;
    }

    // Stores the composite key "sectionId,selectedItemId" and sets both parts.
    public void setSectionIdSelectedItemId(String sectionId, String selectedItemId) {
        // With sectionId "12" and selectedItemId "7" the key is "12,7". A null argument makes
        // concat throw NullPointerException before any field changes.
        this.idSelectedItemId = sectionId.concat(",").concat(selectedItemId);
        setSectionId(sectionId);
        setSelectedItemId(selectedItemId);
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public void setSectionLabel(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    public String getStepCount() {
        return stepCount;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public String getIsPunchlistSection() {
        return isPunchlistSection;
    }

    public void setIsPunchlistSection(String isPunchlistSection) {
        this.isPunchlistSection = isPunchlistSection;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    public int getInsertSequenceId() {
        return insertSequenceId;
    }

    public void setInsertSequenceId(int insertSequenceId) {
        this.insertSequenceId = insertSequenceId;
    }

    @Override
    public String toString() {
        // String values appear in single quotes, with null ones shown as 'null'; insertSequenceId
        // is printed unquoted.
        return "SectionDetails{" +
                "sectionId='" + sectionId + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", sectionLabel='" + sectionLabel + '\'' +
                ", stepCount='" + stepCount + '\'' +
                ", isPunchlistSection='" + isPunchlistSection + '\'' +
                ", formId='" + formId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", insertSequenceId=" + insertSequenceId +
                ", idSelectedItemId='" + idSelectedItemId + '\'' +
                ", formIdSelectedItemId='" + formIdSelectedItemId + '\'' +
                '}';
    }
}

/*
 * Holds one step within a section: its name, label, count, sequence number, the section and
 * selected item it belongs to, and two composite keys. Fields are stored as given. Only
 * idSelectedItemId is derived, by setStepIdSelectedItemId joining the step id and selected item
 * with a comma. sectionIdSelectedItemId is stored but never computed.
 */
package com.ge.fieldwork.local.entities;

public class StepDetails {

    private String stepId;
    private String stepName;
    private String stepLabel;
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private String stepCount;
    /**
     * Primitive int, defaulting to 0 until set.
     */
    private int sequenceId;
    private String sectionId;
    private String selectedItemId;
    /**
     * Tracks stepId and selectedItemId only through setStepIdSelectedItemId; the single-field
     * setters and setIdSelectedItemId do not keep them matched.
     */
    private String idSelectedItemId;
    private String sectionIdSelectedItemId;

    public String getSectionIdSelectedItemId() {
        return sectionIdSelectedItemId;
    }

    public void setSectionIdSelectedItemId(String sectionIdSelectedItemId) {
        this.sectionIdSelectedItemId = sectionIdSelectedItemId;
    }

    public String getIdSelectedItemId() {
        return idSelectedItemId;
    }

    public void setIdSelectedItemId(String idSelectedItemId) {
        this.idSelectedItemId = idSelectedItemId;
    }

    // Stores the composite key "stepId,selectedItemId" and sets both parts.
    public void setStepIdSelectedItemId(String stepId, String selectedItemId) {
        // With stepId "S3" and selectedItemId "7" this gives "S3,7". A null argument makes concat
        // throw NullPointerException before any field is assigned.
        this.idSelectedItemId = stepId.concat(",").concat(selectedItemId);
        setStepId(stepId);
        setSelectedItemId(selectedItemId);

    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepLabel() {
        return stepLabel;
    }

    public void setStepLabel(String stepLabel) {
        this.stepLabel = stepLabel;
    }



    public String getStepCount() {
        return stepCount;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }


    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public String toString() {
        // sequenceId prints unquoted; string fields appear in quotes, with null shown as 'null'.
        return "StepDetails{" +
                "stepId='" + stepId + '\'' +
                ", stepName='" + stepName + '\'' +
                ", stepLabel='" + stepLabel + '\'' +
                ", stepCount='" + stepCount + '\'' +
                ", sequenceId=" + sequenceId +
                ", sectionId='" + sectionId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", idSelectedItemId='" + idSelectedItemId + '\'' +
                ", sectionIdSelectedItemId='" + sectionIdSelectedItemId + '\'' +
                '}';
    }
}

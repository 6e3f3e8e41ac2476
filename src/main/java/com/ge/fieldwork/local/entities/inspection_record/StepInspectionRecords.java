/*
 * Holds a step's id, its section id and its local record id, with two comma-joined keys: one for
 * the step and one for the section it belongs to. The section key uses the same
 * "sectionId,localRecordId" form that SectionInspectionRecords computes, such as "S2,L1", so the
 * two strings match when built from the same parts. Neither key is updated when the single fields
 * change.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class StepInspectionRecords {
    private String stepId;
    private String sectionId;
    private String localRecordId;
    private String idLocalRecordId;
    private String sectionId_localRecordId;

    public StepInspectionRecords() {
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getIdLocalRecordId() {
        return idLocalRecordId;
    }

    public void setIdLocalRecordId(String idLocalRecordId) {
        this.idLocalRecordId = idLocalRecordId;
    }

    public void setIdLocalRecordId(String id, String localRecordId) {
        // Joins the arguments rather than the stepId field, so "T4" and "L1" give "T4,L1". A null
        // argument throws NullPointerException.
        this.idLocalRecordId = id.concat(",").concat(localRecordId);
    }

    public String getSectionId_localRecordId() {
        return sectionId_localRecordId;
    }

    public void setSectionId_localRecordId(String sectionId_localRecordId) {
        this.sectionId_localRecordId = sectionId_localRecordId;
    }

    public void setSectionId_localRecordId(String sectionId, String localRecordId) {
        // Writes only the section key, so sectionId and localRecordId must still be set
        // separately.
        this.sectionId_localRecordId = sectionId.concat(",").concat(localRecordId);
    }

    @Override
    public String toString() {
        return "StepInspectionRecords{" +
                "stepId='" + stepId + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", idLocalRecordId='" + idLocalRecordId + '\'' +
                ", sectionId_localRecordId='" + sectionId_localRecordId + '\'' +
                '}';
    }
}

/*
 * Holds a section's id, its punch-list flag as text, and its local record id, along with a key
 * that joins the section id and local record id with a comma.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class SectionInspectionRecords {
    private String sectionId;
    private String isPunchListSection;
    private String localRecordId;
    private String idLocalRecordId;

    public SectionInspectionRecords() {
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getIsPunchListSection() {
        return isPunchListSection;
    }

    public void setIsPunchListSection(String isPunchListSection) {
        this.isPunchListSection = isPunchListSection;
    }

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getIdLocalRecordId() {
        // Builds the key from sectionId and localRecordId on every call instead of returning the
        // stored field. A value written by either setter shows only in toString. With sectionId
        // "S2" and localRecordId "L1" it returns "S2,L1", and it throws NullPointerException if
        // either field is null.
        return this.sectionId.concat(",".concat(this.localRecordId));
    }

    public void setIdLocalRecordId(String idLocalRecordId) {
        this.idLocalRecordId = idLocalRecordId;
    }

    public void setIdLocalRecordId(String sectionId, String localRecordId) {
        // Writes the stored key from the arguments in the same "S2,L1" form, without changing the
        // sectionId or localRecordId fields.
        this.idLocalRecordId = sectionId.concat(",").concat(localRecordId);
    }

    @Override
    public String toString() {
        return "SectionInspectionRecords{" +
                "sectionId='" + sectionId + '\'' +
                ", isPunchListSection='" + isPunchListSection + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", idLocalRecordId='" + idLocalRecordId + '\'' +
                '}';
    }
}

/*
 * Holds one image tied to an answer: its remote and local locations, thumbnail text, description,
 * delete and sync flags, server id, and a composite key that links it to an answer, a sequence and
 * a local record. The key can be set whole or built by the three-argument setter, which joins the
 * parts with commas. Nothing keeps the key in step with the separate answerId, sequence_id and
 * localRecordId fields, so a caller must set the key and those fields itself.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class RulesImagesInspectionRecords {
    /**
     * image_id is an int, so a new instance reads 0 rather than null, unlike every other field
     * here.
     */
    private int image_id;
    private String imageLocation;
    private String imageLocationLocal;
    /**
     * The thumbnail is held as one String, and toString prints it in full.
     */
    private String thumbnailImageData;
    private String imageDescription;
    private String isDelete;
    private String serverImageId;
    private String syncStatus;
    private String sequence_id;
    private String answerId;
    private String localRecordId;
    /**
     * The composite key has the form answerId,sequenceId,localRecordId. Only the setters write it,
     * and nothing recomputes it when the matching single fields change.
     */
    private String answerId_sequenceId_localRecordId_fk;

    public RulesImagesInspectionRecords() {
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    public String getImageLocationLocal() {
        return imageLocationLocal;
    }

    public void setImageLocationLocal(String imageLocationLocal) {
        this.imageLocationLocal = imageLocationLocal;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getServerImageId() {
        return serverImageId;
    }

    public void setServerImageId(String serverImageId) {
        this.serverImageId = serverImageId;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getSequence_id() {
        return sequence_id;
    }

    public void setSequence_id(String sequence_id) {
        this.sequence_id = sequence_id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getAnswerId_sequenceId_localRecordId_fk() {
        return answerId_sequenceId_localRecordId_fk;
    }

    /**
     * Stores the key string as given, with no check that it has three comma-separated parts.
     */
    public void setAnswerId_sequenceId_localRecordId_fk(String answerId_sequenceId_localRecordId_fk) {
        this.answerId_sequenceId_localRecordId_fk = answerId_sequenceId_localRecordId_fk;
    }

    public void setAnswerId_sequenceId_localRecordId_fk(
            String answerId, String sequenceId, String localRecordId) {
        // With answerId "A7", sequenceId "3" and localRecordId "L1", the key becomes "A7,3,L1".
        // String.concat throws NullPointerException if any part is null, so all three must be
        // non-null. The parts are not escaped, and this overload writes only the key, not the
        // three single fields.
        this.answerId_sequenceId_localRecordId_fk = answerId.concat(",")
                .concat(sequenceId).concat(",").concat(localRecordId);
    }

    public String getThumbnailImageData() {
        return thumbnailImageData;
    }

    public void setThumbnailImageData(String thumbnailImageData) {
        this.thumbnailImageData = thumbnailImageData;
    }

    @Override
    public String toString() {
        // image_id prints bare because it is an int. The String fields print in quotes, and a null
        // one shows as 'null'.
        return "RulesImagesInspectionRecords{" +
                "image_id=" + image_id +
                ", imageLocation='" + imageLocation + '\'' +
                ", imageLocationLocal='" + imageLocationLocal + '\'' +
                ", thumbnailImageData='" + thumbnailImageData + '\'' +
                ", imageDescription='" + imageDescription + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", serverImageId='" + serverImageId + '\'' +
                ", syncStatus='" + syncStatus + '\'' +
                ", sequence_id='" + sequence_id + '\'' +
                ", answerId='" + answerId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", answerId_sequenceId_localRecordId_fk='" + answerId_sequenceId_localRecordId_fk + '\'' +
                '}';
    }
}

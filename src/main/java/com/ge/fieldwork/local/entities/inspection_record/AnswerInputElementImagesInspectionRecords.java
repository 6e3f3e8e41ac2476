/*
 * Describes one image attached to a single input element of an answer in a locally stored
 * inspection record, identified by answer id, sequence id and local record id. It carries an int
 * image id, local and server locations, a description, string delete and sync markers and a
 * thumbnail string. The three-argument overload of the key setter joins the three ids with commas,
 * while the one-argument setter stores a key verbatim. Neither updates answerId, sequenceId or
 * localRecordId.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class AnswerInputElementImagesInspectionRecords {

    /**
     * Unlike the other fields this id is an int, so it reads 0 until set.
     */
    private int image_id;
    private String imageLocation;
    private String imageLocationLocal;
    private String imageDescription;
    private String isDelete;
    private String serverImageId;
    private String syncStatus;
    private String thumbnailImageData;
    private String answerId;
    /**
     * Kept as a string, so no numeric ordering of sequences is enforced here.
     */
    private String sequenceId;
    private String localRecordId;
    /**
     * Three-part key. Built from the same ids, it has the answer id and local record id as its
     * outer parts, like the two-part image key of AnswerImagesInspectionRecords, with the sequence
     * id between them.
     */
    private String answerId_sequenceId_localRecordId_fk;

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

    public String getThumbnailImageData() {
        return thumbnailImageData;
    }

    public void setThumbnailImageData(String thumbnailImageData) {
        this.thumbnailImageData = thumbnailImageData;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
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

    public void setAnswerId_sequenceId_localRecordId_fk(String answerId_sequenceId_localRecordId_fk) {
        this.answerId_sequenceId_localRecordId_fk = answerId_sequenceId_localRecordId_fk;
    }

    // Builds the comma-joined composite key
    public void setAnswerId_sequenceId_localRecordId_fk(String answerId,String sequenceId,String localRecordId) {
        // For answerId "55", sequenceId "2" and localRecordId "9" this yields "55,2,9". Each
        // argument must be non-null because String.concat throws NullPointerException, and the ids
        // are joined without escaping.
        this.answerId_sequenceId_localRecordId_fk = answerId.concat(",").concat(sequenceId).concat(",").concat(localRecordId);
    }

    @Override
    public String toString() {
        // Prints image_id unquoted as a number and every string field quoted.
        return "AnswerInputElementImagesInspectionRecords{" +
                "image_id=" + image_id +
                ", imageLocation='" + imageLocation + '\'' +
                ", imageLocationLocal='" + imageLocationLocal + '\'' +
                ", imageDescription='" + imageDescription + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", serverImageId='" + serverImageId + '\'' +
                ", syncStatus='" + syncStatus + '\'' +
                ", thumbnailImageData='" + thumbnailImageData + '\'' +
                ", answerId='" + answerId + '\'' +
                ", sequenceId='" + sequenceId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", answerId_sequenceId_localRecordId_fk='" + answerId_sequenceId_localRecordId_fk + '\'' +
                '}';
    }
}

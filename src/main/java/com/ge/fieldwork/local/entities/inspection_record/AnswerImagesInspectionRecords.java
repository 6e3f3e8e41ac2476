/*
 * Describes one image attached to an answer in a locally stored inspection record. It holds the
 * image's local and server locations, a description, delete and sync markers as strings, a
 * thumbnail string, and the answer and local record ids it belongs to. A two-argument overload
 * derives the comma-joined answer/local-record key, while the one-argument setter stores a key
 * verbatim. Neither updates answerId or localRecordId, so callers must keep those fields in step
 * themselves.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class AnswerImagesInspectionRecords {

    private String imageId;
    private String image_description;
    private String imageLocation;
    /**
     * imageLocation and imageLocationLocal are separate values; nothing here derives one from the
     * other.
     */
    private String imageLocationLocal;
    private String isDelete;
    /**
     * Independent of imageId; both are plain strings that callers set.
     */
    private String serverImageId;
    private String syncStatus;
    private String thumbnailImageData;
    private String answerId;
    private String localRecordId;
    /**
     * Composite key of the answer id and the local record id joined by a comma.
     */
    private String answer_id_localRecordId;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImage_description() {
        return image_description;
    }

    public void setImage_description(String image_description) {
        this.image_description = image_description;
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

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getAnswer_id_localRecordId() {
        return answer_id_localRecordId;
    }

    public void setAnswer_id_localRecordId(String answer_id_localRecordId) {
        this.answer_id_localRecordId = answer_id_localRecordId;
    }

    // Builds the comma-joined composite key
    public void setAnswer_id_localRecordId(String answerId,String localRecordId) {
        // For answerId "55" and localRecordId "9" this gives "55,9". Both arguments must be
        // non-null because String.concat throws NullPointerException. A comma inside either part
        // is not escaped.
        this.answer_id_localRecordId = answerId.concat(",").concat(localRecordId);
    }

    @Override
    public String toString() {
        // Includes the whole thumbnail string, so the output grows with its length.
        return "AnswerImagesInspectionRecords{" +
                "imageId='" + imageId + '\'' +
                ", image_description='" + image_description + '\'' +
                ", imageLocation='" + imageLocation + '\'' +
                ", imageLocationLocal='" + imageLocationLocal + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", serverImageId='" + serverImageId + '\'' +
                ", syncStatus='" + syncStatus + '\'' +
                ", thumbnailImageData='" + thumbnailImageData + '\'' +
                ", answerId='" + answerId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", answer_id_localRecordId='" + answer_id_localRecordId + '\'' +
                '}';
    }
}

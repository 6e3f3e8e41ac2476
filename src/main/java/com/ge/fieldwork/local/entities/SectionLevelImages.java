/*
 * Holds one image attached to a section: a description, two locations, the section and
 * selected-item identifiers it belongs to, and two composite keys. Unlike the help classes, it has
 * no setter that builds a key. imageIdSelectedItemId and sectionIdSelectedItemId hold whatever the
 * caller stores and are not checked against imageId, sectionId or selectedItemId.
 */
package com.ge.fieldwork.local.entities;

public class SectionLevelImages {

    private String imageId;
    private String imageDescription;
    /**
     * Two separate locations are kept side by side; setting one never changes the other.
     */
    private String imageLocation;
    private String imageLocationLocal;
    private String sectionId;
    private String selectedItemId;
    /**
     * No method derives it; a caller must set it explicitly or it stays null.
     */
    private String imageIdSelectedItemId;
    private String sectionIdSelectedItemId;

    public String getSectionIdSelectedItemId() {
        return sectionIdSelectedItemId;
    }

    public void setSectionIdSelectedItemId(String sectionIdSelectedItemId) {
        this.sectionIdSelectedItemId = sectionIdSelectedItemId;
    }

    public String getImageIdSelectedItemId() {
        return imageIdSelectedItemId;
    }

    /**
     * Stored verbatim; imageId and selectedItemId are not updated from it.
     */
    public void setImageIdSelectedItemId(String imageIdSelectedItemId) {
        this.imageIdSelectedItemId = imageIdSelectedItemId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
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
        // Every field is a String, so all values print in single quotes, with null shown as
        // 'null'.
        return "SectionLevelImages{" +
                "imageId='" + imageId + '\'' +
                ", imageDescription='" + imageDescription + '\'' +
                ", imageLocation='" + imageLocation + '\'' +
                ", imageLocationLocal='" + imageLocationLocal + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", imageIdSelectedItemId='" + imageIdSelectedItemId + '\'' +
                ", sectionIdSelectedItemId='" + sectionIdSelectedItemId + '\'' +
                '}';
    }
}

/*
 * Holds one help entry attached to a section: its text, image location, and the identifiers
 * linking it to a section and a selected item. Fields are stored as given. The help-text key is
 * the only derived value, built by the two-argument setter. The section key is only stored, never
 * computed here.
 */
package com.ge.fieldwork.local.entities;

public class SectionHelp {

    private String helpTextId;
    private String imageUrl;
    private String helpTextDesc;
    private String sectionId;
    private String selectedItemId;
    /**
     * Matches helpTextId and selectedItemId only after the two-argument setter; later calls to
     * setHelpTextId or setSelectedItemId leave it stale.
     */
    private String helpTextIdSelectedItemId;
    private String sectionIdSelectedItemId;

    public String getSectionIdSelectedItemId() {
        return sectionIdSelectedItemId;
    }

    public void setSectionIdSelectedItemId(String sectionIdSelectedItemId) {
        this.sectionIdSelectedItemId = sectionIdSelectedItemId;
    }

    public String getHelpTextIdSelectedItemId() {
        return helpTextIdSelectedItemId;
    }

    /**
     * Takes the key verbatim and does not update helpTextId or selectedItemId.
     */
    public void setHelpTextIdSelectedItemId(String helpTextIdSelectedItemId) {
        this.helpTextIdSelectedItemId = helpTextIdSelectedItemId;
    }

    // Stores the composite key "helpTextId,selectedItemId" and sets both parts.
    public void setHelpTextIdSelectedItemId(String helpTextId, String selectedItemId){
        // For "H1" and "S9" this yields "H1,S9". A null in either argument throws
        // NullPointerException from concat, leaving every field unchanged.
        this.helpTextIdSelectedItemId = helpTextId.concat(",").concat(selectedItemId);
        setHelpTextId(helpTextId);
        setSelectedItemId(selectedItemId);
    }

    public String getHelpTextId() {
        return helpTextId;
    }

    public void setHelpTextId(String helpTextId) {
        this.helpTextId = helpTextId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHelpTextDesc() {
        return helpTextDesc;
    }

    public void setHelpTextDesc(String helpTextDesc) {
        this.helpTextDesc = helpTextDesc;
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
        // Null strings print as 'null' inside the quotes.
        return "SectionHelp{" +
                "helpTextId='" + helpTextId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", helpTextDesc='" + helpTextDesc + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", helpTextIdSelectedItemId='" + helpTextIdSelectedItemId + '\'' +
                ", sectionIdSelectedItemId='" + sectionIdSelectedItemId + '\'' +
                '}';
    }
}

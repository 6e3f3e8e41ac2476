/*
 * Holds one help entry attached to a step: its text, image location, and the identifiers tying it
 * to a step and a selected item. Values are stored as given. The two-argument setter is the only
 * place a key is built, joining the help text id and selected item with a comma. The step key is
 * only stored.
 */
package com.ge.fieldwork.local.entities;

public class StepHelp {

    private String helpTextId;
    private String stepId;
    private String imageUrl;
    private String helpTextDesc;
    private String selectedItemId;
    /**
     * Only the two-argument setter keeps this in line with helpTextId and selectedItemId; the
     * other setters can leave it out of date.
     */
    private String helpTextIdSelectedItemId;
    private String stepIdSelectedItemId;

    public String getStepIdSelectedItemId() {
        return stepIdSelectedItemId;
    }

    public void setStepIdSelectedItemId(String stepIdSelectedItemId) {
        this.stepIdSelectedItemId = stepIdSelectedItemId;
    }

    public String getHelpTextIdSelectedItemId() {
        return helpTextIdSelectedItemId;
    }

    /**
     * Stores the key as passed, without updating helpTextId or selectedItemId.
     */
    public void setHelpTextIdSelectedItemId(String helpTextIdSelectedItemId) {
        this.helpTextIdSelectedItemId = helpTextIdSelectedItemId;
    }

    // Stores the composite key "helpTextId,selectedItemId" and sets both parts.
    public void setHelpTextIdSelectedItemId(String helpTextId, String selectedItemId) {
        // For "H1" and "S9" the key is "H1,S9". A null in either argument makes concat throw
        // NullPointerException, so no field changes.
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

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public String toString() {
        // Prints fields in an order different from their declarations, with stepId after
        // helpTextDesc; nulls appear as 'null' in quotes.
        return "StepHelp{" +
                "helpTextId='" + helpTextId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", helpTextDesc='" + helpTextDesc + '\'' +
                ", stepId='" + stepId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", helpTextIdSelectedItemId='" + helpTextIdSelectedItemId + '\'' +
                ", stepIdSelectedItemId='" + stepIdSelectedItemId + '\'' +
                '}';
    }
}

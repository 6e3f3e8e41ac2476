/*
 * Holds one help entry of a form: its text, image URL, form id, selected item id and two
 * comma-joined composites. setHelpTextIdSelectedItemId builds helpTextIdSelectedItemId and sets
 * both of its parts. formIdSelectedItemId is only stored as a whole string and is never derived
 * from formId.
 */
package com.ge.fieldwork.local.entities;

public class FormHelp {
    private String helpTextId;

    private String imageUrl;

    private String helpTextDesc;

    private String formId;

    private String selectedItemId;

    /**
     * Returns the stored composite, which no longer matches its parts if setHelpTextId or
     * setSelectedItemId ran after the combined setter.
     */
    public String getHelpTextIdSelectedItemId() {
        return helpTextIdSelectedItemId;
    }

    public void setHelpTextIdSelectedItemId(String helpTextIdSelectedItemId) {
        this.helpTextIdSelectedItemId = helpTextIdSelectedItemId;
    }

    private String helpTextIdSelectedItemId;

    /**
     * Nothing here derives it from formId and selectedItemId, so the caller must supply the joined
     * string.
     */
    private String formIdSelectedItemId;

    public String getFormIdSelectedItemId() {
        return formIdSelectedItemId;
    }

    public void setFormIdSelectedItemId(String formIdSelectedItemId) {
        this.formIdSelectedItemId = formIdSelectedItemId;
    }

    public String getHelpTextId() {
        return helpTextId;
    }

    public void setHelpTextId(String helpTextId) {
        this.helpTextId = helpTextId;
    }

    /**
     * Overloads the one-argument setter of the same name. Both arguments must be non-null, because
     * String.concat throws NullPointerException otherwise. With "H5" and "S9" the composite
     * becomes "H5,S9".
     */
    public void setHelpTextIdSelectedItemId(String helpTextId, String selectedItemId){
        this.helpTextIdSelectedItemId = helpTextId.concat(",").concat(selectedItemId);
        setHelpTextId(helpTextId);
        setSelectedItemId(selectedItemId);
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

    @Override
    public String toString() {
        return "FormHelp{" +
                "helpTextId='" + helpTextId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", helpTextDesc='" + helpTextDesc + '\'' +
                ", formId='" + formId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", helpTextIdSelectedItemId='" + helpTextIdSelectedItemId + '\'' +
                ", formIdSelectedItemId='" + formIdSelectedItemId + '\'' +
                '}';
    }
}

/*
 * Holds one item record of a form: its names, codes, parent and component references, inspection
 * data, level, the form and selected item it belongs to, and an insertion sequence. Every accessor
 * simply stores or returns its field, and nothing is validated or derived. formIdSelectedItemId
 * holds only what a caller sets and is not kept in step with formId or selectedItemId.
 */
package com.ge.fieldwork.local.entities;

public class UniversalTypes {

    private String itemId;
    private String itemName;
    private String uniqueCode;
    /**
     * Stored as plain text; no link to any other record is resolved or checked here.
     */
    private String parentId;
    private String respId;
    private String componentId;
    private String inspectionType;
    /**
     * Level is text, not a number; nothing here parses it.
     */
    private String level;
    private String origId;
    /**
     * Stored and returned unchanged; this class generates no value for it.
     */
    private String random;
    /**
     * componentType and componentId are independent fields; setting one does not affect the other.
     */
    private String componentType;
    private String formId;
    private String selectedItemId;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int insertSequenceId;
    /**
     * Not derived from formId and selectedItemId; a caller must set it or it stays null.
     */
    private String formIdSelectedItemId;

    public String getFormIdSelectedItemId() {
        return formIdSelectedItemId;
    }

    public void setFormIdSelectedItemId(String formIdSelectedItemId) {
        this.formIdSelectedItemId = formIdSelectedItemId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRespId() {
        return respId;
    }

    public void setRespId(String respId) {
        this.respId = respId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getOrigId() {
        return origId;
    }

    public void setOrigId(String origId) {
        this.origId = origId;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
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

    public int getInsertSequenceId() {
        return insertSequenceId;
    }

    public void setInsertSequenceId(int insertSequenceId) {
        this.insertSequenceId = insertSequenceId;
    }

    @Override
    public String toString() {
        // All fields print in declaration order. Strings appear in single quotes, with null shown
        // as 'null', and insertSequenceId is printed bare.
        return "UniversalTypes{" +
                "itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", uniqueCode='" + uniqueCode + '\'' +
                ", parentId='" + parentId + '\'' +
                ", respId='" + respId + '\'' +
                ", componentId='" + componentId + '\'' +
                ", inspectionType='" + inspectionType + '\'' +
                ", level='" + level + '\'' +
                ", origId='" + origId + '\'' +
                ", random='" + random + '\'' +
                ", componentType='" + componentType + '\'' +
                ", formId='" + formId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", insertSequenceId=" + insertSequenceId +
                ", formIdSelectedItemId='" + formIdSelectedItemId + '\'' +
                '}';
    }
}

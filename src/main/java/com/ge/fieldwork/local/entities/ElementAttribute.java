/*
 * Holds the display and input settings of one form element for an answer, together with the ids
 * that tie it to an answer, element sequence and selected item. The settings cover component type,
 * label, data type, defaults, visibility and editing flags, limits, and image and barcode options.
 * Every setting is kept as text exactly as set, and nothing in the class parses, validates or
 * defaults it. The three-argument setAnswerIdElementSequenceSelectedItemId derives the composite
 * and its parts in one call. Every other setter changes one field and leaves any composite as it
 * was.
 */
package com.ge.fieldwork.local.entities;

public class ElementAttribute {

    /**
     * Primitive int, so it reads 0 until setAutoIncrementId is called. Nothing here assigns or
     * increments it.
     */
    private int autoIncrementId;

    public int getAutoIncrementId() {
        return autoIncrementId;
    }

    public void setAutoIncrementId(int autoIncrementId) {
        this.autoIncrementId = autoIncrementId;
    }
    /**
     * Stored apart from answerIdElementSequenceSelectedItemId and written only by its own setter.
     * Neither overload of setAnswerIdElementSequenceSelectedItemId writes it, so the two fields
     * can hold different values.
     */
    private String answerIdElementSequenceSelectedItemIdForeignKey;

    public String getAnswerIdElementSequenceSelectedItemIdForeignKey() {
        return answerIdElementSequenceSelectedItemIdForeignKey;
    }

    public void setAnswerIdElementSequenceSelectedItemIdForeignKey(String answerIdElementSequenceSelectedItemIdForeignKey) {
        this.answerIdElementSequenceSelectedItemIdForeignKey = answerIdElementSequenceSelectedItemIdForeignKey;
    }

    private String answerIdElementSequenceSelectedItemId;

    public String getAnswerIdElementSequenceSelectedItemId() {
        return answerIdElementSequenceSelectedItemId;
    }

    /**
     * This one-argument overload stores the composite as given without splitting it. answerId,
     * elementSequence, selectedItemId and answerIdElementSequence keep their old values.
     */
    public void setAnswerIdElementSequenceSelectedItemId(String answerIdElementSequenceSelectedItemId) {
        this.answerIdElementSequenceSelectedItemId = answerIdElementSequenceSelectedItemId;
    }

    /**
     * Builds the composite and also sets answerId, elementSequence, selectedItemId and
     * answerIdElementSequence. Any null argument throws NullPointerException from String.concat
     * before a field is written. For "A1", "2" and "S9" the composite is "A1,2,S9" and
     * answerIdElementSequence is "A1,2". elementId and the foreign key field are not touched.
     */
    public void setAnswerIdElementSequenceSelectedItemId(String answerId,
                                                         String elementSequence,
                                                         String selectedItemId){
        this.answerIdElementSequenceSelectedItemId = answerId.concat(",").concat(elementSequence).concat(",").concat(selectedItemId);
        setAnswerId(answerId);
        setElementSequence(elementSequence);
        setAnswerIdElementSequence(answerId.concat(",").concat(elementSequence));
        setSelectedItemId(selectedItemId);
    }

    /**
     * Every setting below is a String, including those that read as flags or numbers. A value like
     * "true" or "10" is stored as text, so any comparison or arithmetic needs parsing by whoever
     * reads it.
     */
    private String componentId;
    private String actionTag;
    private String answerLabel;
    private String barcodeType;
    private String color;
    private String component;

    private String dataType;

    private String dateFormat;

    private String defaultValue;

    private String disabled;

    /**
     * A single string that nothing here splits, so any list it carries stays in the form the
     * setter received.
     */
    private String elementValues;

    private String geIdTagRule;

    private String imageType;

    /**
     * The is-prefixed fields hold text, not booleans. Any string, or null, is accepted as given.
     */
    private String isBarCodeScanner;

    private String isEditable;

    private String isMandatory;

    private String isMultipleSelect;

    private String isSearchable;

    private String isSelected;

    private String isVisible;

    private String listType;

    /**
     * maxLength and maxNumberOfImages are text as well, so a non-numeric or negative value is
     * stored without complaint.
     */
    private String maxLength;

    private String maxNumberOfImages;

    private String name;

    private String uniqueCode;

    /**
     * Each getter and setter below reads or writes exactly one field, with no conversion, null
     * check or effect on the composites.
     */
    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getActionTag() {
        return actionTag;
    }

    public void setActionTag(String actionTag) {
        this.actionTag = actionTag;
    }

    public String getAnswerLabel() {
        return answerLabel;
    }

    public void setAnswerLabel(String answerLabel) {
        this.answerLabel = answerLabel;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getElementValues() {
        return elementValues;
    }

    public void setElementValues(String elementValues) {
        this.elementValues = elementValues;
    }

    public String getGeIdTagRule() {
        return geIdTagRule;
    }

    public void setGeIdTagRule(String geIdTagRule) {
        this.geIdTagRule = geIdTagRule;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getIsBarCodeScanner() {
        return isBarCodeScanner;
    }

    public void setIsBarCodeScanner(String isBarCodeScanner) {
        this.isBarCodeScanner = isBarCodeScanner;
    }

    public String getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(String isEditable) {
        this.isEditable = isEditable;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(String isMandatory) {
        this.isMandatory = isMandatory;
    }

    public String getIsMultipleSelect() {
        return isMultipleSelect;
    }

    public void setIsMultipleSelect(String isMultipleSelect) {
        this.isMultipleSelect = isMultipleSelect;
    }

    public String getIsSearchable() {
        return isSearchable;
    }

    public void setIsSearchable(String isSearchable) {
        this.isSearchable = isSearchable;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getMaxNumberOfImages() {
        return maxNumberOfImages;
    }

    public void setMaxNumberOfImages(String maxNumberOfImages) {
        this.maxNumberOfImages = maxNumberOfImages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    /**
     * These ids mirror the parts of the composite. Their own setters fill them, and the
     * three-argument composite setter fills all of them except elementId.
     */
    private String elementId;

    private String answerId;

    private String selectedItemId;

    private String elementSequence;

    /**
     * Holds "answerId,elementSequence" when set by the three-argument composite setter, or any
     * string passed to setAnswerIdElementSequence.
     */
    private String answerIdElementSequence;

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getElementSequence() {
        return elementSequence;
    }

    public void setElementSequence(String elementSequence) {
        this.elementSequence = elementSequence;
    }

    public String getAnswerIdElementSequence() {
        return answerIdElementSequence;
    }

    public void setAnswerIdElementSequence(String answerIdElementSequence) {
        this.answerIdElementSequence = answerIdElementSequence;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    /**
     * Lists every field. Unset String fields print as null, and autoIncrementId prints as 0 until
     * set.
     */
    @Override
    public String toString() {
        return "ElementAttribute{" +
                "autoIncrementId=" + autoIncrementId +
                ", componentId='" + componentId + '\'' +
                ", actionTag='" + actionTag + '\'' +
                ", answerLabel='" + answerLabel + '\'' +
                ", barcodeType='" + barcodeType + '\'' +
                ", color='" + color + '\'' +
                ", component='" + component + '\'' +
                ", dataType='" + dataType + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", defaultValue='" + defaultValue + '\'' +
                ", disabled='" + disabled + '\'' +
                ", elementValues='" + elementValues + '\'' +
                ", geIdTagRule='" + geIdTagRule + '\'' +
                ", imageType='" + imageType + '\'' +
                ", isBarCodeScanner='" + isBarCodeScanner + '\'' +
                ", isEditable='" + isEditable + '\'' +
                ", isMandatory='" + isMandatory + '\'' +
                ", isMultipleSelect='" + isMultipleSelect + '\'' +
                ", isSearchable='" + isSearchable + '\'' +
                ", isSelected='" + isSelected + '\'' +
                ", isVisible='" + isVisible + '\'' +
                ", listType='" + listType + '\'' +
                ", maxLength='" + maxLength + '\'' +
                ", maxNumberOfImages='" + maxNumberOfImages + '\'' +
                ", name='" + name + '\'' +
                ", uniqueCode='" + uniqueCode + '\'' +
                ", elementId='" + elementId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", answerId='" + answerId + '\'' +
                ", elementSequence='" + elementSequence + '\'' +
                ", answerIdElementSequence='" + answerIdElementSequence + '\'' +
                ", answerIdElementSequenceSelectedItemId='" + answerIdElementSequenceSelectedItemId + '\'' +
                ", answerIdElementSequenceSelectedItemIdForeignKey='" + answerIdElementSequenceSelectedItemIdForeignKey + '\'' +
                '}';
    }
}

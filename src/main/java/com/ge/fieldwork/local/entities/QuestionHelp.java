/*
 * Holds one help entry attached to a question: its text, image location, and the identifiers that
 * tie it to a question and a selected item. Plain getters and setters store each field as given.
 * The only derived value is the comma-joined help-text key built by the two-argument setter. The
 * question key is never computed here, only stored.
 */
package com.ge.fieldwork.local.entities;

public class QuestionHelp {

    private String helpTextId;
    private String imageUrl;
    private String helpTextDesc;
    private String questionId;
    private String selectedItemId;
    /**
     * Only the two-argument setter keeps this in step with helpTextId and selectedItemId; the
     * single-argument setters leave it unchanged.
     */
    private String helpTextIdSelectedItemId;
    private String questionIdSelectedItemId;

    public String getQuestionIdSelectedItemId() {
        return questionIdSelectedItemId;
    }

    public void setQuestionIdSelectedItemId(String questionIdSelectedItemId) {
        this.questionIdSelectedItemId = questionIdSelectedItemId;
    }

    public String getHelpTextIdSelectedItemId() {
        return helpTextIdSelectedItemId;
    }

    /**
     * Stores the key exactly as passed, without splitting it or updating helpTextId and
     * selectedItemId.
     */
    public void setHelpTextIdSelectedItemId(String helpTextIdSelectedItemId) {
        this.helpTextIdSelectedItemId = helpTextIdSelectedItemId;
    }

    // Stores the composite key "helpTextId,selectedItemId" and sets both parts.
    public void setHelpTextIdSelectedItemId(String helpTextId, String selectedItemId){
        // For helpTextId "H1" and selectedItemId "S9" the key becomes "H1,S9". A null in either
        // argument makes concat throw NullPointerException before any field is written.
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

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSelectedItemId(){
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId){
        this.selectedItemId=selectedItemId;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, so a null field appears as 'null'.
        return "QuestionHelp{" +
                "helpTextId='" + helpTextId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", helpTextDesc='" + helpTextDesc + '\'' +
                ", questionId='" + questionId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", helpTextIdSelectedItemId='" + helpTextIdSelectedItemId + '\'' +
                ", questionIdSelectedItemId='" + questionIdSelectedItemId + '\'' +
                '}';
    }
}

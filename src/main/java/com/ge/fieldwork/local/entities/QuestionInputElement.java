/*
 * Holds one input element of a question: its numeric id, name, sequence, and the question and
 * selected-item identifiers it belongs to. Every accessor stores or returns its field as given. No
 * key is derived here, so questionIdSelectedItemId stays null until a caller sets it.
 */
package com.ge.fieldwork.local.entities;

public class QuestionInputElement {

    /**
     * Primitive int, so an unset instance reports 0 rather than null.
     */
    private int questionElementId;
    private String elementName;
    /**
     * Held as text, not a number; nothing here parses or checks it.
     */
    private String elementSequence;
    private String questionId;
    private String selectedItemId;
    private String questionIdSelectedItemId;

    public String getQuestionIdSelectedItemId() {
        return questionIdSelectedItemId;
    }

    public void setQuestionIdSelectedItemId(String questionIdSelectedItemId) {
        this.questionIdSelectedItemId = questionIdSelectedItemId;
    }

    public int getQuestionElementId() {
        return questionElementId;
    }

    public void setQuestionElementId(int questionElementId) {
        this.questionElementId = questionElementId;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementSequence() {
        return elementSequence;
    }

    public void setElementSequence(String elementSequence) {
        this.elementSequence = elementSequence;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public String toString() {
        // Strings are printed inside single quotes, so a null field appears as 'null', while
        // questionElementId is printed bare.
        return "QuestionInputElement{" +
                "questionElementId=" + questionElementId +
                ", elementName='" + elementName + '\'' +
                ", elementSequence='" + elementSequence + '\'' +
                ", questionId='" + questionId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", questionIdSelectedItemId='" + questionIdSelectedItemId + '\'' +
                '}';
    }
}

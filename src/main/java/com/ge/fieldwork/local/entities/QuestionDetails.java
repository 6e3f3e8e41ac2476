/*
 * Holds one question of a step for a selected item: its id, title, optional equipment text,
 * sequence number, step id and two comma-joined composites. setQuestionIdSelectedItemId builds
 * idSelectedItemId from the question id and selected item id and sets both parts.
 * stepIdSelectedItemId is only ever set as a whole string, so nothing keeps it in line with
 * stepId.
 */
package com.ge.fieldwork.local.entities;

public class QuestionDetails {

    /**
     * Neither setStepId nor the combined setter updates it.
     */
    private String stepIdSelectedItemId;

    public String getStepIdSelectedItemId() {
        return stepIdSelectedItemId;
    }

    public void setStepIdSelectedItemId(String stepIdSelectedItemId) {
        this.stepIdSelectedItemId = stepIdSelectedItemId;
    }

    private String idSelectedItemId;

    public String getIdSelectedItemId() {
        return idSelectedItemId;
    }

    public void setIdSelectedItemId(String idSelectedItemId) {
        this.idSelectedItemId = idSelectedItemId;
    }

    /**
     * Both arguments must be non-null, because String.concat throws NullPointerException
     * otherwise. The join is evaluated before any field is assigned, so a failure changes nothing.
     * With "Q7" and "S9" idSelectedItemId becomes "Q7,S9".
     */
    public void setQuestionIdSelectedItemId(String questionId, String selectedItemId){
        this.idSelectedItemId = questionId.concat(",").concat(selectedItemId);
        setQuestionId(questionId);
        setSelectedItemId(selectedItemId);
    }

    private String questionId;

    private String questionTitle;

    private String optionalEquipment;

    /**
     * Primitive int, so it reads 0 until set. Nothing here enforces uniqueness or order.
     */
    private int sequenceId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getOptionalEquipment() {
        return optionalEquipment;
    }

    public void setOptionalEquipment(String optionalEquipment) {
        this.optionalEquipment = optionalEquipment;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }


    private String stepId;
    private String selectedItemId;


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
        return "QuestionDetails{" +
                "questionId='" + questionId + '\'' +
                ", questionTitle='" + questionTitle + '\'' +
                ", optionalEquipment='" + optionalEquipment + '\'' +
                ", sequenceId=" + sequenceId +
                ", stepId='" + stepId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", idSelectedItemId='" + idSelectedItemId + '\'' +
                ", stepIdSelectedItemId='" + stepIdSelectedItemId + '\'' +
                '}';
    }
}

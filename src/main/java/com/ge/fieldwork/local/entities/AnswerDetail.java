/*
 * Holds one answer's identifiers as a mutable bean: an answer id, a step id, a selected item id,
 * an insert sequence number and two comma-joined composites. setAnswerIdSelectedItemId keeps
 * idSelectedItemId in step with answerId and selectedItemId. stepIdSelectedItemId is only ever set
 * as a whole string from outside.
 */
package com.ge.fieldwork.local.entities;

public class AnswerDetail {
    /**
     * Not derived here. Neither setStepId nor the combined setter updates it, so it holds whatever
     * string the caller passed last.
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
     * otherwise. The join is evaluated before any field is written, so a failure leaves the object
     * unchanged. For "A1" and "S9" the composite becomes "A1,S9".
     */
    public void setAnswerIdSelectedItemId(String answerId, String selectedItemId){
        this.idSelectedItemId = answerId.concat(",").concat(selectedItemId);
        setAnswerId(answerId);
        setSelectedItemId(selectedItemId);
    }

    private String answerId;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int insertSequenceId;

    private String stepId;
    private String selectedItemId;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public int getInsertSequenceId() {
        return insertSequenceId;
    }

    public void setInsertSequenceId(int insertSequenceId) {
        this.insertSequenceId = insertSequenceId;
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
        return "AnswerDetail{" +
                "answerId='" + answerId + '\'' +
                ", stepId='" + stepId + '\'' +
                ", insertSequenceId=" + insertSequenceId +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", idSelectedItemId='" + idSelectedItemId + '\'' +
                ", stepIdSelectedItemId='" + stepIdSelectedItemId + '\'' +
                '}';
    }
}

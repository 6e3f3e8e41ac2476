/*
 * Holds one question within a step: the answer id and value, action token, comments, mandatory
 * flag, question id, order and title, and rule answer values. It also holds two comma-joined keys,
 * one pairing an id with the local record and one pairing the step id with the local record. Each
 * key can be set whole or built from two parts. Neither is recomputed when stepId or localRecordId
 * change later, so callers keep the keys and fields matching.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class StepElementsInspectionRecords {
    private String answerId;
    private String answerValue;
    private String actionToken;
    private String comments;
    /**
     * isMandatory is text, not a boolean, so callers compare strings and treat null as unset.
     */
    private String isMandatory;
    private String questionId;
    /**
     * The order number is text, so sorting on it as strings puts "10" before "2". Numeric order
     * needs parsing first.
     */
    private String questionOrderNumber;
    private String questionTitle;
    private String rulesAnswerValues;
    private String stepId;
    private String localRecordId;
    /**
     * The id in this key comes from the caller. No field of this class supplies it.
     */
    private String idLocalRecordId;
    private String stepIdLocalRecordId;

    public StepElementsInspectionRecords() {
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public String getActionToken() {
        return actionToken;
    }

    public void setActionToken(String actionToken) {
        this.actionToken = actionToken;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(String isMandatory) {
        this.isMandatory = isMandatory;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionOrderNumber() {
        return questionOrderNumber;
    }

    public void setQuestionOrderNumber(String questionOrderNumber) {
        this.questionOrderNumber = questionOrderNumber;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getRulesAnswerValues() {
        return rulesAnswerValues;
    }

    public void setRulesAnswerValues(String rulesAnswerValues) {
        this.rulesAnswerValues = rulesAnswerValues;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getIdLocalRecordId() {
        return idLocalRecordId;
    }

    public void setIdLocalRecordId(String idLocalRecordId) {
        this.idLocalRecordId = idLocalRecordId;
    }

    public void setIdLocalRecordId(String id, String localRecordId) {
        // Joins the arguments, so "Q5" and "L1" give "Q5,L1". No field is read, so any id may be
        // passed. A null argument throws NullPointerException.
        this.idLocalRecordId = id.concat(",").concat(localRecordId);
    }

    public String getStepIdLocalRecordId() {
        return stepIdLocalRecordId;
    }

    public void setStepIdLocalRecordId(String stepIdLocalRecordId) {
        this.stepIdLocalRecordId = stepIdLocalRecordId;
    }

    public void setStepIdLocalRecordId(String stepId, String localRecordId) {
        // Uses the stepId argument, not the stepId field, so "T4" and "L1" give "T4,L1". Pass the
        // same value to setStepId to keep the key and the field matching.
        this.stepIdLocalRecordId = stepId.concat(",").concat(localRecordId);
    }

    @Override
    public String toString() {
        // Prints idLocalRecordId first rather than in declaration order. Null fields show as
        // 'null'.
        return "StepElementsInspectionRecords{" +
                "idLocalRecordId='" + idLocalRecordId + '\'' +
                ", answerId='" + answerId + '\'' +
                ", answerValue='" + answerValue + '\'' +
                ", actionToken='" + actionToken + '\'' +
                ", comments='" + comments + '\'' +
                ", isMandatory='" + isMandatory + '\'' +
                ", questionId='" + questionId + '\'' +
                ", questionOrderNumber='" + questionOrderNumber + '\'' +
                ", questionTitle='" + questionTitle + '\'' +
                ", rulesAnswerValues='" + rulesAnswerValues + '\'' +
                ", stepId='" + stepId + '\'' +
                ", stepIdLocalRecordId='" + stepIdLocalRecordId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                '}';
    }
}

/*
 * Holds one rule entry, made of a name, an action, a value and a question list, linked to an
 * answer, a sequence and a local record through a comma-joined key. As in
 * RulesImagesInspectionRecords, the key is either set whole or built from three parts. It is never
 * recomputed when answerId, sequence_id or localRecordId change, so callers set the key and those
 * fields themselves.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class RulesValuesInspectionRecords {
    /**
     * id is an int and reads 0 until it is set.
     */
    private int id;
    private String ruleName;
    private String ruleAction;
    private String ruleValue;
    /**
     * The question list is kept as one String. It is not split here, so its format is whatever the
     * caller stored.
     */
    private String questionsList;
    private String sequence_id;
    private String answerId;
    private String localRecordId;
    private String answerId_sequenceId_localRecordId_fk;

    public RulesValuesInspectionRecords() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public String getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(String questionsList) {
        this.questionsList = questionsList;
    }

    public String getSequence_id() {
        return sequence_id;
    }

    public void setSequence_id(String sequence_id) {
        this.sequence_id = sequence_id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerId_sequenceId_localRecordId_fk() {
        return answerId_sequenceId_localRecordId_fk;
    }

    public void setAnswerId_sequenceId_localRecordId_fk(String answerId_sequenceId_localRecordId_fk) {
        // Stores the key as given, with no check of its form.
        this.answerId_sequenceId_localRecordId_fk = answerId_sequenceId_localRecordId_fk;
    }

    public String getRuleAction() {
        return ruleAction;
    }

    public void setRuleAction(String ruleAction) {
        this.ruleAction = ruleAction;
    }

    public void setAnswerId_sequenceId_localRecordId_fk(String answerId, String sequenceId, String localRecordId) {
        // Joins the parts in the same order and with the same comma as
        // RulesImagesInspectionRecords, so "A7", "3" and "L1" give "A7,3,L1" in both classes, and
        // rows built from the same parts get equal keys. A null part throws NullPointerException
        // from String.concat.
        this.answerId_sequenceId_localRecordId_fk = answerId.concat(",")
                .concat(sequenceId).concat(",").concat(localRecordId);
    }

    @Override
    public String toString() {
        return "RulesValuesInspectionRecords{" +
                "id=" + id +
                ", ruleName='" + ruleName + '\'' +
                ", ruleAction='" + ruleAction + '\'' +
                ", ruleValue='" + ruleValue + '\'' +
                ", questionsList='" + questionsList + '\'' +
                ", sequence_id='" + sequence_id + '\'' +
                ", answerId='" + answerId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", answerId_sequenceId_localRecordId_fk='" + answerId_sequenceId_localRecordId_fk + '\'' +
                '}';
    }
}

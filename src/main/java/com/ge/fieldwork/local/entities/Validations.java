/*
 * Holds one validation rule row and the answer element it applies to. The rule side is its
 * identity, formula, action and output fields; the target is an answer id, an element sequence and
 * a selected item id. Besides plain accessors, an overloaded setter takes the three target parts,
 * derives two comma-joined composite keys from them and stores each part. The separate fields and
 * the keys therefore agree only when that overload is used. The foreign-key variant of the
 * composite key is never derived here and holds only what its own setter stores.
 */
package com.ge.fieldwork.local.entities;

public class Validations {

    /**
     * Plain int, so it reads 0 until a caller sets it.
     */
    private int validationId;
    /**
     * Stored as given; nothing here compares or sorts by this value.
     */
    private int insertionSequence;
    private String ruleId;
    private String ruleName;
    private String ruleFormula;
    private String ruleActionOutput;
    private String ruleActionOutputValue;
    private String ruleAction;
    private String ruleActionDesc;
    private String ruleActionId;
    /**
     * questionsList and noOfElement are kept as raw strings; nothing here parses or checks them.
     */
    private String questionsList;
    private String noOfElement;

    private String answerId;
    private String elementSequence;
    /**
     * Built by the three-argument setter: this one is the first two parts joined by a comma, and
     * the key two lines below adds the selected item id as a third part.
     */
    private String answerIdElementSequence;
    private String selectedItemId;
    private String answerIdElementSequenceSelectedItemId;
    /**
     * Independent of the parts above; only its own setter writes it.
     */
    private String answerIdElementSequenceSelectedItemIdForeignKey;

    public String getAnswerIdElementSequenceSelectedItemId() {
        return answerIdElementSequenceSelectedItemId;
    }

    /**
     * Stores the key verbatim without splitting it, so answerId, elementSequence, selectedItemId
     * and answerIdElementSequence keep their old values and may no longer match it.
     */
    public void setAnswerIdElementSequenceSelectedItemId(String answerIdElementSequenceSelectedItemId) {
        this.answerIdElementSequenceSelectedItemId = answerIdElementSequenceSelectedItemId;
    }

    public int getValidationId() {
        return validationId;
    }

    public void setValidationId(int validationId) {
        this.validationId = validationId;
    }

    // Builds the comma-joined composite keys and sets the individual parts as well
    public void setAnswerIdElementSequenceSelectedItemId(
                                                         String answerId_Fk,String elementSeqNo,String selectedItemId){
        // For answerId_Fk "A7", elementSeqNo "3" and selectedItemId "12" this yields "A7,3,12",
        // and the two-part key below becomes "A7,3". String.concat throws NullPointerException on
        // a null receiver or argument, so all three arguments must be non-null. The parts are
        // joined without escaping, so a comma inside a part cannot be told apart from the
        // separator.
        this.answerIdElementSequenceSelectedItemId=answerId_Fk.concat(",").
                                                   concat(elementSeqNo).concat(",")
                                                  .concat(selectedItemId);
        // The parts are written from the same argument values as the key, so after this call the
        // individual fields always match the key it produced.
        setAnswerId(answerId_Fk);
        setElementSequence(elementSeqNo);
        setAnswerIdElementSequence(answerId_Fk.concat(",").concat(elementSeqNo));
        setSelectedItemId(selectedItemId);
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleFormula() {
        return ruleFormula;
    }

    public void setRuleFormula(String ruleFormula) {
        this.ruleFormula = ruleFormula;
    }

    public String getRuleActionOutput() {
        return ruleActionOutput;
    }

    public void setRuleActionOutput(String ruleActionOutput) {
        this.ruleActionOutput = ruleActionOutput;
    }

    public String getRuleActionOutputValue() {
        return ruleActionOutputValue;
    }

    public void setRuleActionOutputValue(String ruleActionOutputValue) {
        this.ruleActionOutputValue = ruleActionOutputValue;
    }

    public String getRuleAction() {
        return ruleAction;
    }

    public void setRuleAction(String ruleAction) {
        this.ruleAction = ruleAction;
    }

    public int getInsertionSequence() {
        return insertionSequence;
    }

    public void setInsertionSequence(int insertionSequence) {
        this.insertionSequence = insertionSequence;
    }

    public String getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(String questionsList) {
        this.questionsList = questionsList;
    }

    public String getNoOfElement() {
        return noOfElement;
    }

    public void setNoOfElement(String noOfElement) {
        this.noOfElement = noOfElement;
    }

    public String getRuleActionDesc() {
        return ruleActionDesc;
    }

    public void setRuleActionDesc(String ruleActionDesc) {
        this.ruleActionDesc = ruleActionDesc;
    }

    public String getRuleActionId() {
        return ruleActionId;
    }

    public void setRuleActionId(String ruleActionId) {
        this.ruleActionId = ruleActionId;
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

    public String getAnswerIdElementSequenceSelectedItemIdForeignKey() {
        return answerIdElementSequenceSelectedItemIdForeignKey;
    }

    public void setAnswerIdElementSequenceSelectedItemIdForeignKey(String answerIdElementSequenceSelectedItemIdForeignKey) {
        this.answerIdElementSequenceSelectedItemIdForeignKey = answerIdElementSequenceSelectedItemIdForeignKey;
    }

    @Override
    public String toString() {
        // Lists ruleActionId before ruleActionDesc, unlike the field order, and a null string
        // field prints as null inside its quotes.
        return "Validations{" +
                "validationId=" + validationId +
                ", insertionSequence=" + insertionSequence +
                ", ruleId='" + ruleId + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", ruleFormula='" + ruleFormula + '\'' +
                ", ruleActionOutput='" + ruleActionOutput + '\'' +
                ", ruleActionOutputValue='" + ruleActionOutputValue + '\'' +
                ", ruleAction='" + ruleAction + '\'' +
                ", ruleActionId='" + ruleActionId + '\'' +
                ", ruleActionDesc='" + ruleActionDesc + '\'' +
                ", questionsList='" + questionsList + '\'' +
                ", noOfElement='" + noOfElement + '\'' +
                ", answerId='" + answerId + '\'' +
                ", elementSequence='" + elementSequence + '\'' +
                ", answerIdElementSequence='" + answerIdElementSequence + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", answerIdElementSequenceSelectedItemId='" + answerIdElementSequenceSelectedItemId + '\'' +
                ", answerIdElementSequenceSelectedItemIdForeignKey='" + answerIdElementSequenceSelectedItemIdForeignKey + '\'' +
                '}';
    }
}

/*
 * Pairs an answer id and a question id with an item ids string and a step-and-selected-item key.
 * All four values are stored as given, with no derivation or checking.
 */
package com.ge.fieldwork.local.entities;

public class ItemIdsAnswerQuestions {

    private  String answerId;

    private  String questionId;

    /**
     * A single string that nothing here splits into separate item ids.
     */
    private  String itemIds;

    /**
     * Set only whole through its setter. No step id or selected item id field exists here to build
     * it from.
     */
    private  String stepId_selectedItemId;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public String getStepId_selectedItemId() {
        return stepId_selectedItemId;
    }

    public void setStepId_selectedItemId(String stepId_selectedItemId) {
        this.stepId_selectedItemId = stepId_selectedItemId;
    }

    @Override
    public String toString() {
        return "ItemIdsAnswerQuestions{" +
                "answerId='" + answerId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", itemIds='" + itemIds + '\'' +
                ", stepId_selectedItemId='" + stepId_selectedItemId + '\'' +
                '}';
    }
}

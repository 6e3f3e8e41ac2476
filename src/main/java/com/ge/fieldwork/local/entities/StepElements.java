/*
 * Holds one element row of a step: its numeric id, the step and selected item it belongs to, and a
 * text of item ids. Every accessor stores or returns its field unchanged. No key is derived here,
 * so stepIdSelectedItemId stays null until set.
 */
package com.ge.fieldwork.local.entities;

public class StepElements {

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int stepElementId;
    private String stepId;
    /**
     * Held as a single String; this class does not split or parse it.
     */
    private String itemIds;
    private String selectedItemId;
    private String stepIdSelectedItemId;

    public String getStepIdSelectedItemId() {
        return stepIdSelectedItemId;
    }

    public void setStepIdSelectedItemId(String stepIdSelectedItemId) {
        this.stepIdSelectedItemId = stepIdSelectedItemId;
    }

    public int getStepElementId() {
        return stepElementId;
    }

    public void setStepElementId(int stepElementId) {
        this.stepElementId = stepElementId;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public String toString() {
        // stepElementId prints bare, while string fields appear in single quotes with null shown
        // as 'null'.
        return "StepElements{" +
                "stepElementId=" + stepElementId +
                ", stepId='" + stepId + '\'' +
                ", itemIds='" + itemIds + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", stepIdSelectedItemId='" + stepIdSelectedItemId + '\'' +
                '}';
    }
}

/*
 * Joins one recorded step element to its recorded answer input elements, linked by the element's
 * taskId against the children's parentTaskId. StepInspectionRelationalModel builds a list of
 * these, and each child is itself a model carrying images and rules, so this level passes the tree
 * down one more step.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;

import java.util.List;

public class StepElementInspectionRelationalModel {
    @Embedded
    private StepElementsInspectionRecords stepElementsInspectionRecords;

    /**
     * Children have parentTaskId equal to this element's taskId. The entity attribute makes Room
     * read the answer-input-element record table and build the nested model, whose own taskId then
     * keys its images and rules.
     */
    @Relation(entity = AnswerInputElementInspectionRecords.class, parentColumn = "taskId", entityColumn = "parentTaskId")
    private List<AnswerInputElementInspectionRelationalModel> answerInputElementInspectionRelationalModels;

    public StepElementsInspectionRecords getStepElementsInspectionRecords() {
        return stepElementsInspectionRecords;
    }

    public void setStepElementsInspectionRecords(StepElementsInspectionRecords stepElementsInspectionRecords) {
        this.stepElementsInspectionRecords = stepElementsInspectionRecords;
    }

    public List<AnswerInputElementInspectionRelationalModel> getAnswerInputElementInspectionRelationalModels() {
        return answerInputElementInspectionRelationalModels;
    }

    public void setAnswerInputElementInspectionRelationalModels(List<AnswerInputElementInspectionRelationalModel> answerInputElementInspectionRelationalModels) {
        this.answerInputElementInspectionRelationalModels = answerInputElementInspectionRelationalModels;
    }
    /**
     * Prints the element record and each nested answer model, which in turn prints its images and
     * rule rows.
     */
    @NonNull
    @Override
    public String toString() {
        return "StepElementInspectionRelationalModel{" +
                "stepElementsInspectionRecords=" + stepElementsInspectionRecords +
                ", answerInputElementInspectionRelationalModels=" + answerInputElementInspectionRelationalModels +
                '}';
    }
}

/*
 * Groups one recorded answer-input-element row with the image and rule rows that Room loads for it
 * by task id, so a caller gets the row and its children in one object. Room fills the embedded row
 * from the query's own columns. It then runs one extra lookup per relation, matching this row's
 * taskId against a column in each child table, and hands the results in through the setters. The
 * model is the lowest level of the inspection-record tree and is built for each entry in
 * StepElementInspectionRelationalModel.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;

import java.util.List;

public class AnswerInputElementInspectionRelationalModel {

    /**
     * The query's columns map straight onto this entity's fields, and its taskId column is the key
     * that all three relations below read, so that column must exist in the entity.
     */
    @Embedded
    private AnswerInputElementInspectionRecords answerInputElementInspectionRecords;

    /**
     * Images match on taskId on both sides: an element with taskId 12 collects every image row
     * whose taskId is also 12.
     */
    @Relation(parentColumn = "taskId", entityColumn = "taskId")
    private List<AnswerInputElementImagesInspectionRecords> answerInputElementImagesInspectionRecords;

    /**
     * Rule images, unlike element images, point back through parentTaskId, so a rule image row
     * with parentTaskId 12 lands under the element whose taskId is 12.
     */
    @Relation(parentColumn = "taskId", entityColumn = "parentTaskId")
    private List<RulesImagesInspectionRecords> rulesImagesInspectionRecords;

    /**
     * Rule values use the same taskId-to-parentTaskId link as rule images, so both rule lists for
     * one element come from the same key value.
     */
    @Relation(parentColumn = "taskId", entityColumn = "parentTaskId")
    private List<RulesValuesInspectionRecords> rulesValuesInspectionRecords;

    public AnswerInputElementInspectionRecords getAnswerInputElementInspectionRecords() {
        return answerInputElementInspectionRecords;
    }

    public void setAnswerInputElementInspectionRecords(AnswerInputElementInspectionRecords answerInputElementInspectionRecords) {
        this.answerInputElementInspectionRecords = answerInputElementInspectionRecords;
    }

    public List<AnswerInputElementImagesInspectionRecords> getAnswerInputElementImagesInspectionRecords() {
        return answerInputElementImagesInspectionRecords;
    }

    public void setAnswerInputElementImagesInspectionRecords(List<AnswerInputElementImagesInspectionRecords> answerInputElementImagesInspectionRecords) {
        this.answerInputElementImagesInspectionRecords = answerInputElementImagesInspectionRecords;
    }

    public List<RulesImagesInspectionRecords> getRulesImagesInspectionRecords() {
        return rulesImagesInspectionRecords;
    }

    public void setRulesImagesInspectionRecords(List<RulesImagesInspectionRecords> rulesImagesInspectionRecords) {
        this.rulesImagesInspectionRecords = rulesImagesInspectionRecords;
    }

    public List<RulesValuesInspectionRecords> getRulesValuesInspectionRecords() {
        return rulesValuesInspectionRecords;
    }

    public void setRulesValuesInspectionRecords(List<RulesValuesInspectionRecords> rulesValuesInspectionRecords) {
        this.rulesValuesInspectionRecords = rulesValuesInspectionRecords;
    }


    /**
     * Prints the row and all three lists through their elements' own toString methods, so the
     * output grows with the number of child rows.
     */
    @NonNull
    @Override
    public String toString() {
        return "AnswerInputElementInspectionRelationalModel{" +
                "answerInputElementInspectionRecords=" + answerInputElementInspectionRecords +
                ", answerInputElementImagesInspectionRecords=" + answerInputElementImagesInspectionRecords +
                ", rulesImagesInspectionRecords=" + rulesImagesInspectionRecords +
                ", rulesValuesInspectionRecords=" + rulesValuesInspectionRecords +
                '}';
    }
}

/*
 * Assembles one step of the form-definition tree from the step row and five related lists: help,
 * step elements, questions, answers and item links. Questions and answers are nested models, so
 * their help, input elements, attributes and validations load in the same pass. Each relation
 * reads a key held on the step row, so that row must expose helpId, stepVersionId,
 * questionVersionId and answerId columns.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.ItemIdsAnswerQuestions;
import com.ge.fieldwork.local.entities.QuestionDetails;
import com.ge.fieldwork.local.entities.StepDetails;
import com.ge.fieldwork.local.entities.StepElements;
import com.ge.fieldwork.local.entities.StepHelp;

import java.util.List;

/**
 * Both SectionRelationalModel's step list and the relations below depend on the column names used
 * here, so renaming a key in StepDetails or a child entity breaks the matching relation when Room
 * checks columns at build time.
 */
public class StepRelationalModel {
    @Embedded
    private StepDetails stepDetails;

    /**
     * Help is matched on helpId, the same pattern used at form and section level.
     */
    @Relation(parentColumn = "helpId", entityColumn = "helpId")
    private List<StepHelp> stepHelpList;
    /**
     * Step elements are matched on the step's stepVersionId, the same key the section used to
     * select this step.
     */
    @Relation(parentColumn = "stepVersionId", entityColumn = "stepVersionId")
    private List<StepElements> stepElementsList;

    /**
     * The step row holds a single questionVersionId, so this list holds every QuestionDetails row
     * with that version, e.g. questionVersionId 9 yields all question rows tagged 9, each expanded
     * with help and inputs.
     */
    @Relation(entity = QuestionDetails.class, parentColumn = "questionVersionId", entityColumn = "questionVersionId")
    private List<QuestionRelationalModel> questionDetailsList;

    /**
     * Answers match on answerId held by the step row; entity points Room at the AnswerDetail
     * table, and each match is expanded into an AnswerRelationalModel with its input elements.
     */
    @Relation(entity = AnswerDetail.class, parentColumn = "answerId", entityColumn = "answerId")
    private List<AnswerRelationalModel> answerDetailList;

    /**
     * Item link rows are matched on stepVersionId like the step elements, so both lists change
     * together when a step's version changes.
     */
    @Relation(parentColumn = "stepVersionId", entityColumn = "stepVersionId")
    private List<ItemIdsAnswerQuestions> itemIdsQuestionAnswerList;

    public StepDetails getStepDetails() {
        return stepDetails;
    }

    public void setStepDetails(StepDetails stepDetails) {
        this.stepDetails = stepDetails;
    }

    public List<StepHelp> getStepHelpList() {
        return stepHelpList;
    }

    public void setStepHelpList(List<StepHelp> stepHelpList) {
        this.stepHelpList = stepHelpList;
    }

    public List<QuestionRelationalModel> getQuestionDetailsList() {
        return questionDetailsList;
    }

    public void setQuestionDetailsList(List<QuestionRelationalModel> questionDetailsList) {
        this.questionDetailsList = questionDetailsList;
    }

    public List<AnswerRelationalModel> getAnswerDetailList() {
        return answerDetailList;
    }

    public void setAnswerDetailList(List<AnswerRelationalModel> answerDetailList) {
        this.answerDetailList = answerDetailList;
    }

    public List<StepElements> getStepElementsList() {
        return stepElementsList;
    }

    public void setStepElementsList(List<StepElements> stepElementsList) {
        this.stepElementsList = stepElementsList;
    }

    public List<ItemIdsAnswerQuestions> getItemIdsQuestionAnswerList() {
        return itemIdsQuestionAnswerList;
    }

    public void setItemIdsQuestionAnswerList(List<ItemIdsAnswerQuestions> itemIdsQuestionAnswerList) {
        this.itemIdsQuestionAnswerList = itemIdsQuestionAnswerList;
    }

    /**
     * Prints all six parts; the question and answer lists expand through their nested toString
     * methods down to attributes and validations.
     */
    @NonNull
    @Override
    public String toString() {
        return "StepRelationalModel{" +
                "stepDetails=" + stepDetails +
                ", stepHelpList=" + stepHelpList +
                ", stepElementsList=" + stepElementsList +
                ", questionDetailsList=" + questionDetailsList +
                ", answerDetailList=" + answerDetailList +
                ", itemIdsQuestionAnswerList=" + itemIdsQuestionAnswerList +
                '}';
    }
}

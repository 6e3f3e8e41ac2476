/*
 * Collects a question row with its help entries and its input elements, both found by the
 * question's questionVersionId. StepRelationalModel builds a list of these, so a step's questions
 * arrive with their help and inputs already attached.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.QuestionDetails;
import com.ge.fieldwork.local.entities.QuestionHelp;
import com.ge.fieldwork.local.entities.QuestionInputElement;

import java.util.List;

public class QuestionRelationalModel {

    @Embedded
    private QuestionDetails questionDetails;

    /**
     * Unlike the form, section and step levels, question help is keyed by questionVersionId rather
     * than helpId, so each help row must carry the question version it belongs to.
     */
    @Relation(parentColumn = "questionVersionId", entityColumn = "questionVersionId")
    private List<QuestionHelp> questionHelpList;
    /**
     * Input elements share the help list's key, so both lists of one question come from rows with
     * the same questionVersionId.
     */
    @Relation(parentColumn = "questionVersionId", entityColumn = "questionVersionId")
    private List<QuestionInputElement> questionInputElementList;

    public QuestionDetails getQuestionDetails() {
        return questionDetails;
    }

    public void setQuestionDetails(QuestionDetails questionDetails) {
        this.questionDetails = questionDetails;
    }

    public List<QuestionHelp> getQuestionHelpList() {
        return questionHelpList;
    }

    public void setQuestionHelpList(List<QuestionHelp> questionHelpList) {
        this.questionHelpList = questionHelpList;
    }

    public List<QuestionInputElement> getQuestionInputElementList() {
        return questionInputElementList;
    }

    public void setQuestionInputElementList(List<QuestionInputElement> questionInputElementList) {
        this.questionInputElementList = questionInputElementList;
    }

    /**
     * Prints the question row followed by both lists through their elements' toString methods.
     */
    @NonNull
    @Override
    public String toString() {
        return "QuestionRelationalModel{" +
                "questionDetails=" + questionDetails +
                ", questionHelpList=" + questionHelpList +
                ", questionInputElementList=" + questionInputElementList +
                '}';
    }
}

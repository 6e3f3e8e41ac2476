/*
 * Loads one answer detail row together with its input elements. Each input element is built as a
 * nested AnswerInputElementRelationalModel, so its attributes and validations come along too. The
 * model sits between StepRelationalModel and AnswerInputElementRelationalModel in the
 * form-definition tree.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.AnswerInputElement;

import java.util.List;

public class AnswerRelationalModel {
    @Embedded
    private AnswerDetail answerDetail;
    /**
     * The list holds wrapper objects rather than entities, so entity names the AnswerInputElement
     * table to read. Room matches answerDetailsId, then resolves each element's own relations;
     * without entity it could not tell which table backs the nested model.
     */
    @Relation(entity = AnswerInputElement.class,parentColumn = "answerDetailsId", entityColumn = "answerDetailsId")
    private List<AnswerInputElementRelationalModel> answerInputElementList;

    public AnswerDetail getAnswerDetail() {
        return answerDetail;
    }

    public void setAnswerDetail(AnswerDetail answerDetail) {
        this.answerDetail = answerDetail;
    }

    public List<AnswerInputElementRelationalModel> getAnswerInputElementList() {
        return answerInputElementList;
    }

    public void setAnswerInputElementList(List<AnswerInputElementRelationalModel> answerInputElementList) {
        this.answerInputElementList = answerInputElementList;
    }

    @NonNull
    @Override
    public String toString() {
        return "AnswerRelationalModel{" +
                "answerDetail=" + answerDetail +
                ", answerInputElementList=" + answerInputElementList +
                '}';
    }
}

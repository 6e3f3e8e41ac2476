/*
 * Pairs one answer-input-element definition with its attribute and validation rows, both fetched
 * by Room on answerElementId. It is the leaf of the form-definition tree: AnswerRelationalModel
 * asks Room to build a list of these by naming the AnswerInputElement table as the related entity.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.Validations;

import java.util.List;

public class AnswerInputElementRelationalModel {
    @Embedded
    private AnswerInputElement answerInputElement;
    /**
     * Attribute rows join on the same column name on both sides, so an element with
     * answerElementId 5 gets every attribute row whose answerElementId is 5.
     */
    @Relation(parentColumn = "answerElementId", entityColumn = "answerElementId")
    private List<ElementAttribute> elementAttributeList;

    /**
     * Validations use the same key as attributes, so renaming answerElementId in the parent entity
     * breaks both relations when Room checks the columns at build time.
     */
    @Relation(parentColumn = "answerElementId", entityColumn = "answerElementId")
    private List<Validations> validationsList;


    public AnswerInputElement getAnswerInputElement() {
        return answerInputElement;
    }

    public void setAnswerInputElement(AnswerInputElement answerInputElement) {
        this.answerInputElement = answerInputElement;
    }

    public List<ElementAttribute> getElementAttributeList() {
        return elementAttributeList;
    }

    public void setElementAttributeList(List<ElementAttribute> elementAttributeList) {
        this.elementAttributeList = elementAttributeList;
    }

    public List<Validations> getValidationsList() {
        return validationsList;
    }

    public void setValidationsList(List<Validations> validationsList) {
        this.validationsList = validationsList;
    }

    @NonNull
    @Override
    public String toString() {
        return "AnswerInputElementRelationalModel{" +
                "answerInputElement=" + answerInputElement +
                ", elementAttributeList=" + elementAttributeList +
                ", validationsList=" + validationsList +
                '}';
    }
}

/*
 * Top of the inspection-record tree: one form record plus its recorded sections. Each section
 * carries its steps, step elements and answer input elements through nested models. Every level
 * links a child's parentTaskId to its parent's taskId, so loading this one object walks the whole
 * recorded inspection for a form.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;

import java.util.List;

public class FormInspectionRelationalModel {
    @Embedded
    private FormInspectionRecords formInspectionRecords;

    /**
     * Gathers sections whose parentTaskId equals this form's taskId; entity tells Room to read
     * SectionInspectionRecords rows and wrap each one in the nested model so its steps load too.
     */
    @Relation(entity = SectionInspectionRecords.class, parentColumn = "taskId", entityColumn = "parentTaskId")
    private List<SectionInspectionRelationalModel> sectionInspectionRelationalModels;

    public FormInspectionRecords getFormInspectionRecords() {
        return formInspectionRecords;
    }

    public void setFormInspectionRecords(FormInspectionRecords formInspectionRecords) {
        this.formInspectionRecords = formInspectionRecords;
    }

    public List<SectionInspectionRelationalModel> getSectionInspectionRelationalModels() {
        return sectionInspectionRelationalModels;
    }

    public void setSectionInspectionRelationalModels(List<SectionInspectionRelationalModel> sectionInspectionRelationalModels) {
        this.sectionInspectionRelationalModels = sectionInspectionRelationalModels;
    }

    @NonNull
    @Override
    public String toString() {
        return "FormInspectionRelationalModel{" +
                "formInspectionRecords=" + formInspectionRecords +
                ", sectionInspectionRelationalModels=" + sectionInspectionRelationalModels +
                '}';
    }
}

/*
 * Middle layer of the inspection-record tree: a recorded section with its recorded steps. Each
 * step is loaded as a StepInspectionRelationalModel so that its elements and answers follow.
 * FormInspectionRelationalModel names this model's entity so Room can build one per section.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;

import java.util.List;

public class SectionInspectionRelationalModel {
    @Embedded
    private SectionInspectionRecords sectionInspectionRecords;

    /**
     * Collects steps whose parentTaskId equals this section's taskId; for example, section taskId
     * 3 gathers step rows with parentTaskId 3, each wrapped so its own children load.
     */
    @Relation(entity = StepInspectionRecords.class, parentColumn = "taskId", entityColumn = "parentTaskId")
    private List<StepInspectionRelationalModel> stepInspectionRelationalModels;

    public SectionInspectionRecords getSectionInspectionRecords() {
        return sectionInspectionRecords;
    }

    public void setSectionInspectionRecords(SectionInspectionRecords sectionInspectionRecords) {
        this.sectionInspectionRecords = sectionInspectionRecords;
    }

    public List<StepInspectionRelationalModel> getStepInspectionRelationalModels() {
        return stepInspectionRelationalModels;
    }

    public void setStepInspectionRelationalModels(List<StepInspectionRelationalModel> stepInspectionRelationalModels) {
        this.stepInspectionRelationalModels = stepInspectionRelationalModels;
    }


    @NonNull
    @Override
    public String toString() {
        return "SectionInspectionRelationalModel{" +
                "sectionInspectionRecords=" + sectionInspectionRecords +
                ", stepInspectionRelationalModels=" + stepInspectionRelationalModels +
                '}';
    }
}

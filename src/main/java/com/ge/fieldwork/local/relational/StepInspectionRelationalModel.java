/*
 * Wraps a recorded step with its recorded step elements, each loaded as a
 * StepElementInspectionRelationalModel. It sits between the section and element levels of the
 * inspection-record tree, which are all linked by the child's parentTaskId matching the parent's
 * taskId.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;

import java.util.List;

public class StepInspectionRelationalModel {
    @Embedded
    private StepInspectionRecords stepInspectionRecords;

    /**
     * The list holds nested element models, not raw element records, despite the field's name.
     * Room reads StepElementsInspectionRecords rows whose parentTaskId equals this step's taskId
     * and wraps each one.
     */
    @Relation(entity = StepElementsInspectionRecords.class, parentColumn = "taskId", entityColumn = "parentTaskId")
    private List<StepElementInspectionRelationalModel> stepElementsInspectionRecords;

    public StepInspectionRecords getStepInspectionRecords() {
        return stepInspectionRecords;
    }

    public void setStepInspectionRecords(StepInspectionRecords stepInspectionRecords) {
        this.stepInspectionRecords = stepInspectionRecords;
    }

    public List<StepElementInspectionRelationalModel> getStepElementsInspectionRecords() {
        return stepElementsInspectionRecords;
    }

    public void setStepElementsInspectionRecords(List<StepElementInspectionRelationalModel> stepElementsInspectionRecords) {
        this.stepElementsInspectionRecords = stepElementsInspectionRecords;
    }


    /**
     * Prints the step record and its nested element models, so the output includes every answer
     * record below this step.
     */
    @NonNull
    @Override
    public String toString() {
        return "StepInspectionRelationalModel{" +
                "stepInspectionRecords=" + stepInspectionRecords +
                ", stepElementsInspectionRecords=" + stepElementsInspectionRecords +
                '}';
    }
}

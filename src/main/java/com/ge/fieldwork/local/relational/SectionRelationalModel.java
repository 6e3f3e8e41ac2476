/*
 * Builds one section of the form-definition tree: the section row, its help, its images and its
 * steps. Steps arrive as StepRelationalModel, which pull questions, answers and item links in
 * turn. Each relation keys on a column held by the section row, so that row must carry helpId,
 * sectionVersionId and stepVersionId.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.SectionDetails;
import com.ge.fieldwork.local.entities.SectionHelp;
import com.ge.fieldwork.local.entities.SectionLevelImages;
import com.ge.fieldwork.local.entities.StepDetails;

import java.util.List;

public class SectionRelationalModel {
    @Embedded
    private SectionDetails sectionDetails;

    /**
     * Help is matched on helpId, as at form and step level, so several sections sharing a helpId
     * all receive the same help rows.
     */
    @Relation(parentColumn = "helpId", entityColumn = "helpId")
    private List<SectionHelp> sectionHelpList;
    /**
     * Images are matched on the section's own sectionVersionId, the same value FormRelationalModel
     * used to pick this section.
     */
    @Relation(parentColumn = "sectionVersionId", entityColumn = "sectionVersionId")
    private List<SectionLevelImages> sectionLevelImagesList;

    /**
     * The section row holds a stepVersionId; a section with stepVersionId 4 gets every StepDetails
     * row with stepVersionId 4, each built into a StepRelationalModel.
     */
    @Relation(entity = StepDetails.class, parentColumn = "stepVersionId", entityColumn = "stepVersionId")
    private List<StepRelationalModel> stepDetailsList;

    public SectionDetails getSectionDetails() {
        return sectionDetails;
    }

    public void setSectionDetails(SectionDetails sectionDetails) {
        this.sectionDetails = sectionDetails;
    }

    public List<SectionHelp> getSectionHelpList() {
        return sectionHelpList;
    }

    public void setSectionHelpList(List<SectionHelp> sectionHelpList) {
        this.sectionHelpList = sectionHelpList;
    }

    public List<StepRelationalModel> getStepDetailsList() {
        return stepDetailsList;
    }

    public void setStepDetailsList(List<StepRelationalModel> stepDetailsList) {
        this.stepDetailsList = stepDetailsList;
    }

    public List<SectionLevelImages> getSectionLevelImagesList() {
        return sectionLevelImagesList;
    }

    public void setSectionLevelImagesList(List<SectionLevelImages> sectionLevelImagesList) {
        this.sectionLevelImagesList = sectionLevelImagesList;
    }


    /**
     * Prints the section and its lists; the step list expands through each step's own nested
     * toString.
     */
    @NonNull
    @Override
    public String toString() {
        return "SectionRelationalModel{" +
                "sectionDetails=" + sectionDetails +
                ", sectionHelpList=" + sectionHelpList +
                ", sectionLevelImagesList=" + sectionLevelImagesList +
                ", stepDetailsList=" + stepDetailsList +
                '}';
    }
}

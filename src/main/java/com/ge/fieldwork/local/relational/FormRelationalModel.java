/*
 * Top of the form-definition tree: a form row with its help, its sections and its user-type rows.
 * Sections arrive as SectionRelationalModel, which in turn pull steps, questions, answers and
 * input elements, so one query result carries the full form template. Links here go through
 * version or help ids held on the parent row, not through the taskId-to-parentTaskId chain the
 * inspection models use.
 */
package com.ge.fieldwork.local.relational;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.ge.fieldwork.local.entities.FormDetails;
import com.ge.fieldwork.local.entities.FormHelp;
import com.ge.fieldwork.local.entities.SectionDetails;
import com.ge.fieldwork.local.entities.UniversalTypes;

import java.util.List;

public class FormRelationalModel {

    @Embedded
    private FormDetails formDetails;

    /**
     * Help rows match on helpId, a column that both the form row and the help table hold.
     */
    @Relation(parentColumn = "helpId", entityColumn = "helpId")
    private List<FormHelp> formHelpList;

    /**
     * The form row itself holds a sectionVersionId. A form with sectionVersionId 7 gets every
     * SectionDetails row with sectionVersionId 7, each expanded into a SectionRelationalModel.
     */
    @Relation(entity = SectionDetails.class, parentColumn = "sectionVersionId", entityColumn = "sectionVersionId")
    private List<SectionRelationalModel> sectionDetailsList;

    /**
     * Column names differ on each side here: the form's typeOfUserId is compared with the types
     * table's userTypeId, so renaming either breaks the relation.
     */
    @Relation(parentColumn = "typeOfUserId", entityColumn = "userTypeId")
    private List<UniversalTypes> universalTypesList;

    public FormDetails getFormDetails() {
        return formDetails;
    }

    public void setFormDetails(FormDetails formDetails) {
        this.formDetails = formDetails;
    }

    public List<FormHelp> getFormHelpList() {
        return formHelpList;
    }

    public void setFormHelpList(List<FormHelp> formHelpList) {
        this.formHelpList = formHelpList;
    }

    public List<SectionRelationalModel> getSectionDetailsList() {
        return sectionDetailsList;
    }

    public void setSectionDetailsList(List<SectionRelationalModel> sectionDetailsList) {
        this.sectionDetailsList = sectionDetailsList;
    }

    public List<UniversalTypes> getUniversalTypesList() {
        return universalTypesList;
    }

    public void setUniversalTypesList(List<UniversalTypes> universalTypesList) {
        this.universalTypesList = universalTypesList;
    }

    /**
     * Prints the whole nested template, because each section's toString in turn prints its steps
     * and their children.
     */
    @NonNull
    @Override
    public String toString() {
        return "FormRelationalModel{" +
                "formDetails=" + formDetails +
                ", formHelpList=" + formHelpList +
                ", sectionDetailsList=" + sectionDetailsList +
                ", universalTypesList=" + universalTypesList +
                '}';
    }
}

/*
 * Tests AllFormsDao against the database DbTest opens. The first test covers the
 * downloaded-checklist and pending-download tables. The second inserts one complete form template,
 * reads it back as one relational tree and deletes it. Writes go through io() on the worker thread
 * and LiveData reads through first(); one Single read is blocked on inside io(). Parent rows are
 * given an id plus an empty selected item id. Children are linked by a single string made of the
 * parent id, a comma and that empty selected item id, as in "F1,".
 */
package com.ge.fieldwork.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.local.entities.*;
import com.ge.fieldwork.local.relational.AnswerInputElementRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.local.relational.SectionRelationalModel;
import com.ge.fieldwork.local.relational.StepRelationalModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class FormTemplateDaoTest extends DbTest {
    /**
     * Every row uses this SSO id so the per-user queries find them.
     */
    private static final String SSO = "212000001";

    @Test
    public void downloadedChecklistsCountPerBaseFormAndLeaveThePendingList() throws Exception {
        AllFormsDao dao = db.allFormsDao();
        // Three checklists: C1 and C2 share base form B1 at versions 1 and 2, and C3 alone has B2.
        io(() -> dao.insertDownloadChecklist(checklist("C1", "B1", "1", "2024-01-01 10:00:00"),
                checklist("C2", "B1", "2", "2024-01-02 10:00:00"), checklist("C3", "B2", "1", "2024-01-03 10:00:00")));
        // C3 is both downloaded and pending, while C4 is only pending.
        io(() -> dao.insertFormToDownload(Arrays.asList(pending("C3"), pending("C4"))));

        // Expected 2, one per base form (B1 and B2), not 3, one per checklist.
        assertEquals(Integer.valueOf(2), first(dao.getMyFormsCount(SSO)));
        List<DownloadChecklist> grouped = first(db.downloadedChecklistDao().getAllDownloadedChecklist(SSO));
        // The expected order puts B2, whose only checklist was added last, before B1. B1 is
        // expected to be represented by its version 2 checklist.
        assertEquals(Arrays.asList("B2", "B1"), Arrays.asList(grouped.get(0).getBaseFormId(), grouped.get(1).getBaseFormId()));
        assertEquals("2", grouped.get(1).getVersionNo());
        // The pending query is expected to leave out C3, which is already downloaded, so C4 comes
        // first.
        assertEquals("C4", first(dao.getPendingSiteBasedFormDownloads(SSO)).get(0).getFormId());
        // This read returns a Single rather than LiveData, so it is blocked on inside io() to stay
        // off the main thread.
        List<FormDetailsToDownload> pending = io(() -> dao.getPendingSiteBasedForms(SSO).blockingGet());
        assertEquals(1, pending.size());
        assertEquals("Form C4", pending.get(0).getFormName());

        // The pending count is still expected to be 1 after these two deletions, so C4 survives
        // removing C3 and base form B2.
        io(() -> dao.deleteDownloadedForm("C3", SSO));
        io(() -> db.downloadedChecklistDao().delete(SSO, "B2"));
        assertEquals(1, first(dao.getPendingSiteBasedFormDownloads(SSO)).size());
        // Removing B1, the last base form, is expected to leave the downloaded count for this user
        // at 0.
        io(() -> db.downloadedChecklistDao().delete(SSO, "B1"));
        assertEquals(Integer.valueOf(0), first(dao.getDownloadedCheckListCount(SSO)));
    }

    @Test
    public void formTemplateTablesReadBackAsOneTreeAndGoWithTheForm() throws Exception {
        AllFormsDao dao = db.allFormsDao();
        // One template: form F1, section S1, step ST1, question Q1 and answer A1. Each level has
        // its help, input, attribute, rule and universal type rows.
        insertTemplate(dao);

        // The empty second argument matches the empty selected item id used on insert.
        FormRelationalModel form = first(dao.getFormDetailsRelation("F1", ""));
        assertEquals("Blade check", form.getFormDetails().getFormName());
        assertEquals("H1", form.getFormHelpList().get(0).getHelpTextId());
        // U1 at level 1 and U2 at level 2, both linked to F1.
        assertEquals(2, form.getUniversalTypesList().size());
        SectionRelationalModel section = form.getSectionDetailsList().get(0);
        assertEquals("SH1", section.getSectionHelpList().get(0).getHelpTextId());
        // No section images were inserted, so an empty list, not null, is expected.
        assertTrue(section.getSectionLevelImagesList().isEmpty());
        StepRelationalModel step = section.getStepDetailsList().get(0);
        assertEquals("Root", step.getStepDetails().getStepName());
        assertEquals(1, step.getStepHelpList().size());
        assertEquals("I1", step.getStepElementsList().get(0).getItemIds());
        assertEquals("Q1", step.getItemIdsQuestionAnswerList().get(0).getQuestionId());
        assertEquals("QH1", step.getQuestionDetailsList().get(0).getQuestionHelpList().get(0).getHelpTextId());
        assertEquals("Serial", step.getQuestionDetailsList().get(0).getQuestionInputElementList().get(0).getElementName());
        AnswerInputElementRelationalModel input = step.getAnswerDetailList().get(0).getAnswerInputElementList().get(0);
        assertEquals("Y", input.getElementAttributeList().get(0).getIsMandatory());
        assertEquals("R1", input.getValidationsList().get(0).getRuleId());
        assertEquals(1, first(dao.getFormDetailsRelations()).size());

        // Levels 1 and 2 were inserted for F1, and 2 is expected.
        assertEquals(Integer.valueOf(2), first(dao.getNoOfLevels("F1")));
        assertEquals("U2", first(dao.getUniversalTypes("F1", "2")).get(0).getItemId());
        // Used as an existence check: 1 for F1 with an empty selected item id.
        assertEquals(Integer.valueOf(1), first(dao.conditionalHierarchyRecordAlreadyExists("F1", "")));
        assertEquals("Q1", first(dao.getQuestionsFromStepId("ST1")).get(0).getQuestionId());
        assertEquals("Blades", first(dao.getSectionFromSectionId("S1")).getSectionName());
        assertEquals(Integer.valueOf(1), first(dao.getStepDetailsCount("F1", "S1")));

        // Deleting only the form is expected to remove its step and validation rows too. That
        // relies on the child tables staying linked to F1 through the link strings set in
        // insertTemplate.
        io(() -> dao.deleteFormDetails("F1"));
        assertNull(first(dao.getFormDetailsRelation("F1", "")));
        assertTrue(first(dao.getStepDetails()).isEmpty());
        assertTrue(first(dao.getValidations()).isEmpty());
        // Once F1's rows are gone, the expected result is null, not 0.
        assertNull(first(dao.getNoOfLevels("F1")));
    }

    private static DownloadChecklist checklist(String id, String baseFormId, String version, String dateAdded) {
        DownloadChecklist checklist = new DownloadChecklist();
        checklist.setCheckListId(id);
        checklist.setCheckListName("Form " + id);
        checklist.setBaseFormId(baseFormId);
        checklist.setVersionNo(version);
        checklist.setDateAdded(dateAdded);
        checklist.setSsoId(SSO);
        return checklist;
    }

    private static FormDetailsToDownload pending(String formId) {
        FormDetailsToDownload form = new FormDetailsToDownload();
        form.setFormId(formId);
        form.setSsoId(SSO);
        form.setFormName("Form " + formId);
        return form;
    }

    private void insertTemplate(AllFormsDao dao) throws Exception {
        FormDetails form = new FormDetails();
        // Parents take an id and an empty selected item id. Each child below gets its parent's
        // link as one string, the id followed by a comma, as in "F1,".
        form.setFormIdSelectedItemId("F1", "");
        form.setFormName("Blade check");
        FormHelp formHelp = new FormHelp();
        formHelp.setHelpTextIdSelectedItemId("H1", "");
        formHelp.setFormIdSelectedItemId("F1,");
        SectionDetails section = new SectionDetails();
        section.setSectionIdSelectedItemId("S1", "");
        section.setSectionName("Blades");
        section.setFormId("F1");
        section.setFormIdSelectedItemId("F1,");
        SectionHelp sectionHelp = new SectionHelp();
        sectionHelp.setHelpTextIdSelectedItemId("SH1", "");
        sectionHelp.setSectionIdSelectedItemId("S1,");
        StepDetails step = new StepDetails();
        step.setStepIdSelectedItemId("ST1", "");
        step.setStepName("Root");
        step.setSectionId("S1");
        step.setSectionIdSelectedItemId("S1,");
        StepHelp stepHelp = new StepHelp();
        stepHelp.setHelpTextIdSelectedItemId("STH1", "");
        stepHelp.setStepIdSelectedItemId("ST1,");
        StepElements stepElements = new StepElements();
        stepElements.setItemIds("I1");
        stepElements.setStepIdSelectedItemId("ST1,");
        QuestionDetails question = new QuestionDetails();
        question.setQuestionIdSelectedItemId("Q1", "");
        question.setStepId("ST1");
        question.setStepIdSelectedItemId("ST1,");
        QuestionHelp questionHelp = new QuestionHelp();
        questionHelp.setHelpTextIdSelectedItemId("QH1", "");
        questionHelp.setQuestionIdSelectedItemId("Q1,");
        QuestionInputElement questionInput = new QuestionInputElement();
        questionInput.setElementName("Serial");
        questionInput.setQuestionIdSelectedItemId("Q1,");
        AnswerDetail answer = new AnswerDetail();
        answer.setAnswerIdSelectedItemId("A1", "");
        answer.setStepIdSelectedItemId("ST1,");
        AnswerInputElement answerInput = new AnswerInputElement();
        answerInput.setAnswerId("A1");
        answerInput.setElementSequence("1");
        // Answer input links add the element sequence to the answer id: "A1,1", then "A1,1," with
        // the empty selected item id. The attribute and validation rows point at the latter.
        answerInput.setAnswerIdElementSequence("A1,1");
        answerInput.setSelectedItemId("");
        answerInput.setAnswerIdElementSequenceSelectedItemId("A1,1,");
        answerInput.setAnswerIdSelectedItemId("A1,");
        ElementAttribute attribute = new ElementAttribute();
        attribute.setIsMandatory("Y");
        attribute.setAnswerIdElementSequence("A1,1");
        attribute.setSelectedItemId("");
        attribute.setAnswerIdElementSequenceSelectedItemId("A1,1,");
        attribute.setAnswerIdElementSequenceSelectedItemIdForeignKey("A1,1,");
        Validations validation = new Validations();
        validation.setRuleId("R1");
        validation.setAnswerIdElementSequence("A1,1");
        validation.setSelectedItemId("");
        validation.setAnswerIdElementSequenceSelectedItemId("A1,1,");
        validation.setAnswerIdElementSequenceSelectedItemIdForeignKey("A1,1,");
        ItemIdsAnswerQuestions itemIds = new ItemIdsAnswerQuestions();
        itemIds.setAnswerId("A1");
        itemIds.setQuestionId("Q1");
        itemIds.setStepId_selectedItemId("ST1,");

        // One worker task inserts parents before their children, so no child refers to a row not
        // yet present.
        io(() -> {
            dao.insertFormDetails(form);
            dao.insertFormHelp(formHelp);
            dao.insertSectionDetails(section);
            dao.insertSectionTextHelp(sectionHelp);
            dao.insertStepDetails(step);
            dao.insertStepTextHelp(stepHelp);
            dao.insertStepElement(stepElements);
            dao.insertQuestionDetail(question);
            dao.insertQuestionHelp(new QuestionHelp[]{questionHelp});
            dao.insertQuestionInputElement(questionInput);
            dao.insertAnswerDetail(answer);
            dao.insertAnswerInputElement(answerInput);
            dao.insertElementAttribute(attribute);
            dao.insertValidation(validation);
            dao.insertItemIdsAnswerQuestion(itemIds);
            dao.insertUniversalTypes(universalType("U1", "1", 1));
            dao.insertUniversalTypes(universalType("U2", "2", 2));
        });
    }

    /**
     * Each universal type is linked to F1 by "F1,". Its level string is what getUniversalTypes
     * filters on: asking for "2" yields U2.
     */
    private static UniversalTypes universalType(String itemId, String level, int sequence) {
        UniversalTypes type = new UniversalTypes();
        type.setItemId(itemId);
        type.setLevel(level);
        type.setFormId("F1");
        type.setFormIdSelectedItemId("F1,");
        type.setInsertSequenceId(sequence);
        return type;
    }
}

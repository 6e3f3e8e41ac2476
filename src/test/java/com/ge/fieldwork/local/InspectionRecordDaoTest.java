/*
 * Tests InspectionDao over one record's life. A draft tree of form, section, step, step element,
 * answer input and image rows is inserted. An answer is then edited, the record gets a server id
 * and statuses, and finally it is deleted with its children. The local record id is shared by
 * every row. Each child's link combines an id with that local id.
 */
package com.ge.fieldwork.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ge.fieldwork.local.dao.InspectionDao;
import com.ge.fieldwork.local.entities.inspection_record.*;
import com.ge.fieldwork.local.relational.AnswerInputElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;

import org.junit.Test;

public class InspectionRecordDaoTest extends DbTest {
    private static final String SSO = "212000001";
    /**
     * Local record id; the server id set later, "900", is different, and some DAO calls take one
     * while others take the other.
     */
    private static final String RECORD = "5501";

    @Test
    public void inspectionRecordLivesFromDraftToSubmittedAndIsDeletedWithItsTree() throws Exception {
        InspectionDao dao = db.inspectionDao();
        insertDraft(dao);
        // The inserted record has status Draft and sync status notSynced, and a count of 1 is
        // expected.
        assertEquals(Integer.valueOf(1), first(dao.getDraftInspectionCount(SSO, "Draft", "Synced")));

        // Arguments are local record id, answer id, sequence id and new value; the empty answer
        // inserted becomes "42".
        io(() -> dao.updateAnswerValue(RECORD, "A1", "1", "42"));
        AnswerInputElementInspectionRelationalModel answer = answerOf(first(dao.getFormInspectionRelationalModel(SSO, RECORD)));
        assertEquals("42", answer.getAnswerInputElementInspectionRecords().getAnswerValue());
        assertEquals("IMG_1.jpg", answer.getAnswerInputElementImagesInspectionRecords().get(0).getImageLocationLocal());

        // Gives the record server id 900 with Completed and Synced.
        io(() -> dao.updateServerRecordIdRecordStatusAndSyncStatus(RECORD, "900", "Completed", "Synced"));
        // Looks the record up by server id 900, so it only works after the previous call.
        io(() -> dao.updateRecordStatus("900", "Approved"));
        FormInspectionRecords record = first(dao.getFormInspectionRelationalModel(SSO, RECORD)).getFormInspectionRecords();
        assertEquals("900", record.getRecordId());
        assertEquals("Approved", record.getRecordStatus());
        assertEquals("Synced", record.getSyncStatus());
        // After syncing, the record is expected to drop out of the draft count and appear among
        // submitted records, still carrying its local id.
        assertEquals(Integer.valueOf(0), first(dao.getDraftInspectionCount(SSO, "Draft", "Synced")));
        assertEquals(RECORD, first(dao.getSubmittedFormInspectionRecords(SSO, "Draft", "Synced")).get(0).getLocalRecordId());

        // Deleting by SSO and local id is expected to take the image rows with it, as the last
        // assertion checks.
        io(() -> dao.deleteInspectionRecord(SSO, RECORD));
        assertNull(first(dao.getFormInspectionRelationalModel(SSO, RECORD)));
        assertEquals(Integer.valueOf(0), first(dao.doesLocalRecordIdExist(RECORD)));
        assertTrue(first(dao.getAnswerInputElementImages(RECORD)).isEmpty());
    }

    /**
     * Follows the first child at every level; an empty level throws IndexOutOfBoundsException.
     */
    private static AnswerInputElementInspectionRelationalModel answerOf(FormInspectionRelationalModel form) {
        return form.getSectionInspectionRelationalModels().get(0).getStepInspectionRelationalModels().get(0)
                .getStepElementsInspectionRecords().get(0).getAnswerInputElementInspectionRelationalModels().get(0);
    }

    /**
     * Builds one row of each type, all tied to RECORD. The two- and three-argument setters pass
     * RECORD along with the ids that form the links.
     */
    private void insertDraft(InspectionDao dao) throws Exception {
        FormInspectionRecords form = new FormInspectionRecords();
        form.setFormId("F1");
        form.setLocalRecordId(RECORD);
        form.setSsoId(SSO);
        form.setRecordStatus("Draft");
        form.setSyncStatus("notSynced");
        SectionInspectionRecords section = new SectionInspectionRecords();
        section.setSectionId("S1");
        section.setLocalRecordId(RECORD);
        section.setIdLocalRecordId("S1", RECORD);
        StepInspectionRecords step = new StepInspectionRecords();
        step.setStepId("ST1");
        step.setLocalRecordId(RECORD);
        step.setIdLocalRecordId("ST1", RECORD);
        step.setSectionId_localRecordId("S1", RECORD);
        StepElementsInspectionRecords element = new StepElementsInspectionRecords();
        element.setAnswerId("A1");
        element.setLocalRecordId(RECORD);
        element.setIdLocalRecordId("A1", RECORD);
        element.setStepIdLocalRecordId("ST1", RECORD);
        AnswerInputElementInspectionRecords input = new AnswerInputElementInspectionRecords();
        input.setAnswerId("A1");
        input.setSequence_id("1");
        input.setAnswerValue("");
        input.setLocalRecordId(RECORD);
        input.setAnswerIdLocalRecordId("A1", RECORD);
        input.setAnswerIdSequenceIdLocalRecordId("A1", "1", RECORD);
        AnswerInputElementImagesInspectionRecords image = new AnswerInputElementImagesInspectionRecords();
        image.setImageLocationLocal("IMG_1.jpg");
        image.setLocalRecordId(RECORD);
        image.setAnswerId_sequenceId_localRecordId_fk("A1", "1", RECORD);
        // One worker task inserts the rows top-down, parents before children.
        io(() -> {
            dao.insertFormInspectionRecords(form);
            dao.insertSectionInspectionRecords(section);
            dao.insertStepInspectionRecords(step);
            dao.insertStepElementsInspectionRecords(element);
            dao.insertAnswerInputElementsInspectionRecords(input);
            dao.insertAnswerInputElementImagesInspectionRecords(image);
        });
    }
}

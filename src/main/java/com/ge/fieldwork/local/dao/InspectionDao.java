/*
 * Room DAO for filled-in inspection records: a form record keyed by localRecordId and form, plus
 * section, step, step element, answer value, answer image, rule value and rule image records.
 * Inserts replace rows with clashing keys. Updates and deletes find rows by localRecordId with
 * form and site, or by image id. The update methods write the server's record or image id and a
 * syncStatus onto matching rows. A recordStatus of 'Draft' marks drafts, and the submitted queries
 * take every other non-null status.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;

import java.util.List;

@Dao
public interface InspectionDao {

    /**
     * With several matching users, only the first in rowId order is delivered; with none, the
     * LiveData emits null.
     */
    @Query("select * from login_table where user_id like :userId ORDER BY rowId ASC")
    LiveData<LoginTable> getUser(String userId);

    /**
     * Inspection Records
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFormInspectionRecords(FormInspectionRecords... formInspectionRecords);

    /**
     * REPLACE deletes a row with the same key before inserting, so saving a record again
     * overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSectionInspectionRecords(SectionInspectionRecords... sectionInspectionRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStepElementsInspectionRecords(StepElementsInspectionRecords... stepElementsInspectionRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnswerInputElementsInspectionRecords(AnswerInputElementInspectionRecords... answerInputElementInspectionRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnswerInputElementImagesInspectionRecords(AnswerInputElementImagesInspectionRecords... answerInputElementImagesInspectionRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRuleImagesInspectionRecords(RulesImagesInspectionRecords... RuleImagesInspectionRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStepInspectionRecords(StepInspectionRecords... stepInspectionRecords);

    /**
     * Takes one row; checkRuleRecordExist and updateRuleValue let a caller choose between
     * inserting and updating.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRuleValues(RulesValuesInspectionRecords rulesValuesInspectionRecords);

    /**
     * Returns a plain int synchronously instead of LiveData, so it can drive an insert-or-update
     * choice. Room rejects it on the main thread unless the database allows main-thread queries.
     */
    @Query("select count(*) from RulesValuesInspectionRecords where localRecordId like :localRecordId and formId like :formId " +
            "and stepId like :stepId and questionId like :questionId and ruleId like :ruleId")
    int checkRuleRecordExist(String localRecordId, String formId, String stepId, String questionId, String ruleId);

    /**
     * Changes only rows matching all five keys; if none match, nothing is written, so a missing
     * rule value must be inserted instead.
     */
    @Query("update RulesValuesInspectionRecords set ruleValue = :ruleValue, syncStatus = :syncStatus where localRecordId like :localRecordId " +
            "and formId like :formId and stepId like :stepId and questionId like :questionId and ruleId like :ruleId")
    void updateRuleValue(String localRecordId, String formId, String stepId, String questionId, String ruleId, String ruleValue, String syncStatus);

    /**
     * Has no formId or stepId filter, so it removes matching rule values in every form and step
     * stored under that localRecordId.
     */
    @Query("delete from RulesValuesInspectionRecords where localRecordId like :localRecordId and questionId like :questionId and ruleId like :ruleId")
    void deleteRuleValuesInspectionRecords(String localRecordId, String questionId, String ruleId);

    /**
     * Keeps the checklist row and only clears imagePath to null.
     */
    @Query("update download_checklist set imagePath = null where template_id like :templateId and site_id like :siteId")
    void deleteGuideImageRecord(String templateId, String siteId);

    /**
     * A hard delete that removes the row, unlike updateIsDeletedInImageRecord, which keeps it and
     * sets a flag.
     */
    @Query("delete from AnswerInputElementImagesInspectionRecords where id = :imageId")
    void deleteImageRecord(int imageId);

    /**
     * Runs the same SQL as deleteRulesImageRecord below; either can be used.
     */
    @Query("delete from RulesImagesInspectionRecords where id = :imageId")
    void deleteRuleImageRecord(int imageId);

    @Query("delete from RulesImagesInspectionRecords where id = :imageId")
    void deleteRulesImageRecord(int imageId);

    /**
     * localRecordId is matched with LIKE but form_id with =, so formId must match exactly,
     * including case.
     */
    @Query("delete from form_inspection_records where localRecordId like :localRecordId and form_id = :formId")
    void deleteInspectionRecord(String localRecordId, String formId);

    /**
     * A count above 0 means a form record with that localRecordId exists.
     */
    @Query("select count(*) from form_inspection_records where localRecordId like :localRecordId")
    LiveData<Integer> doesLocalRecordIdExist(String localRecordId);

    @Query("select * from AnswerInputElementImagesInspectionRecords where localRecordId like :localRecordId")
    LiveData<List<AnswerInputElementImagesInspectionRecords>> getAnswerInputElementImages(String localRecordId);

    /**
     * LIKE ignores ASCII case, so a status stored as 'draft' or 'DRAFT' is also returned.
     */
    @Query("select * from form_inspection_records where recordStatus like 'Draft'")
    LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords();

    @Query("select * from form_inspection_records where recordStatus like 'Draft' and user_id like :userId and site_id like :siteId and form_id like :formId")
    LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords(String userId, String siteId, String formId);

    @Query("select count(*) from form_inspection_records where recordStatus like 'Draft' and user_id like :userId and site_id like :siteId and form_id like :formId")
    LiveData<Integer> getDraftInspectionCount(String userId, String siteId, String formId);

    /**
     * A NULL recordStatus makes NOT LIKE give NULL, so such rows appear in neither the draft nor
     * the submitted lists or counts.
     */
    @Query("select * from form_inspection_records where recordStatus not like 'Draft' and user_id like :userId and site_id like :siteId and form_id like :formId")
    LiveData<List<FormInspectionRecords>> getSubmittedFormInspectionRecords(String userId, String siteId, String formId);

    @Query("select count(*) from form_inspection_records where recordStatus not like 'Draft' and user_id like :userId and site_id like :siteId and form_id like :formId")
    LiveData<Integer> getSubmittedInspectionCount(String userId, String siteId, String formId);

    @Transaction
    @Query("select * from form_inspection_records where localRecordId like :localRecordId and form_id like :formId")
    LiveData<FormInspectionRelationalModel> getFormInspectionRelationalModel(String localRecordId, String formId);

    @Transaction
    @Query("select * from form_inspection_records")
    LiveData<List<FormInspectionRelationalModel>> getFormInspectionRelations();

    /**
     * Changes only answerValue; sync fields on the answer row stay as they were.
     */
    @Query("update AnswerInputElementInspectionRecords set answerValue = :answerValue where localRecordId like :localRecordId " +
            "and stepElementId like :stepElementId and answerInputElementId like :answerInputElementId")
    void updateAnswerValue(String localRecordId, String stepElementId, String answerInputElementId, String answerValue);

    /**
     * The image id is a String compared with LIKE, unlike the int equality in deleteImageRecord;
     * for example "12" matches the row whose id is 12.
     */
    @Query("update AnswerInputElementImagesInspectionRecords set imageData = :imageData, syncStatus = :syncStatus where id like :imageId")
    void updateImageRecord(String imageId, String imageData, String syncStatus);

    /**
     * Writes both the full image and the thumbnail column added by the version 3 to 4 migration;
     * the sync status is not touched here.
     */
    @Query("update RulesImagesInspectionRecords set imageData = :imageData, thumbnailImageData = :thumbnailImageData where id like :imageId")
    void updateRuleImageRecord(String imageId, String imageData, String thumbnailImageData);

    /**
     * A soft delete: the row stays and only isDeleted changes.
     */
    @Query("update AnswerInputElementImagesInspectionRecords set isDeleted = :isDeleted where id = :imageId")
    void updateIsDeletedInImageRecord(int imageId, String isDeleted);

    @Query("update RulesImagesInspectionRecords set isDeleted = :isDeleted where id = :imageId")
    void updateIsDeletedInRulesImageRecord(int imageId, String isDeleted);

    /**
     * Both the image id and localRecordId must match, so an image id paired with the wrong record
     * leaves the row unchanged.
     */
    @Query("update AnswerInputElementImagesInspectionRecords set serverImageId = :serverImageId, syncStatus = :syncStatus " +
            "where id like :imageId and localRecordId like :localRecordId")
    void updateServerImageIdAndSyncStatus(String imageId, String serverImageId, String syncStatus, String localRecordId);

    @Query("update RulesImagesInspectionRecords set serverImageId = :serverImageId, syncStatus = :syncStatus " +
            "where id like :imageId and localRecordId like :localRecordId")
    void updateRuleServerImageIdAndSyncStatus(String imageId, String serverImageId, String syncStatus, String localRecordId);

    /**
     * form_id and site_id use =, so both must match exactly; the date is stored as the string
     * given.
     */
    @Query("update form_inspection_records set modifiedDate = :modifiedDate where localRecordId like :localRecordId and form_id = :formId and site_id = :siteId")
    void updateModifiedDate(String localRecordId, String formId, String siteId, String modifiedDate);

    /**
     * Sets downloaded and syncStatus to 1 together with the server id and modified date, all in
     * one statement.
     */
    @Query("update form_inspection_records set downloaded = 1, serverRecordId =:serverRecordId, modifiedDate = :modifiedDate, syncStatus = 1 " +
            "where localRecordId like :localRecordId and form_id = :formId and site_id = :siteId")
    void updateServerRecordIdAndSyncStatus(String localRecordId, String serverRecordId, String formId, String siteId, String modifiedDate);

    /**
     * Like updateServerRecordIdAndSyncStatus but also sets recordStatus, and it has no site
     * filter, so every site's row for that localRecordId and form is changed.
     */
    @Query("update form_inspection_records set downloaded = 1, recordStatus = :recordStatus, serverRecordId =:serverRecordId, syncStatus = 1 " +
            "where localRecordId like :localRecordId and form_id = :formId")
    void updateServerRecordIdRecordStatusAndSyncStatus(String localRecordId, String serverRecordId, String recordStatus, String formId);

    /**
     * Despite the parameter name, the value is compared with serverRecordId, so callers must pass
     * the server's record id.
     */
    @Query("update form_inspection_records set recordStatus =:recordStatus where serverRecordId like :localRecordId")
    void updateRecordStatus(String localRecordId, String recordStatus);

    /**
     * Also sets syncStatus to 2, a different value from the 1 written by the server-id updates. It
     * matches on localRecordId alone, so every form row under that id changes.
     */
    @Query("update form_inspection_records set wing_Park_project_name = :projectName, wing_Park_project_id = :projectId, syncStatus = 2 where " +
            "localRecordId like :localRecordId")
    void updateProjectDetailsInFormInspectionRecord(String localRecordId, String projectId, String projectName);

    /**
     * Like the project update, this sets syncStatus to 2 and matches on localRecordId only.
     */
    @Query("update form_inspection_records set turbine_id = :turbineId, turbine_name = :turbineName, syncStatus = 2 where " +
            "localRecordId like :localRecordId")
    void updateTurbineDetailsInFormInspectionRecord(String localRecordId, String turbineId, String turbineName);

}

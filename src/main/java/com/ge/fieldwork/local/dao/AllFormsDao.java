/*
 * Room DAO for downloaded form templates: forms, sections, steps, questions and answers, with
 * their help text, input elements, attributes and validations. It also covers the download
 * checklist, optional equipment, universal types and pending form downloads. Writes run
 * synchronously on the caller's thread. Most reads return LiveData, which Room recomputes off the
 * main thread and re-emits whenever a table it reads changes; one read returns an RxJava Single
 * for a one-shot result. Text filters use LIKE, so in SQLite matching ignores ASCII case, and a
 * '%' or '_' inside an argument acts as a wildcard.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.FormDetails;
import com.ge.fieldwork.local.entities.FormDetailsToDownload;
import com.ge.fieldwork.local.entities.FormHelp;
import com.ge.fieldwork.local.entities.ItemIdsAnswerQuestions;
import com.ge.fieldwork.local.entities.OptionalEquipmentDetails;
import com.ge.fieldwork.local.entities.QuestionDetails;
import com.ge.fieldwork.local.entities.QuestionHelp;
import com.ge.fieldwork.local.entities.QuestionInputElement;
import com.ge.fieldwork.local.entities.SectionDetails;
import com.ge.fieldwork.local.entities.SectionHelp;
import com.ge.fieldwork.local.entities.StepDetails;
import com.ge.fieldwork.local.entities.StepElements;
import com.ge.fieldwork.local.entities.StepHelp;
import com.ge.fieldwork.local.entities.UniversalTypes;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.local.relational.FormRelationalModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface AllFormsDao {
    /**
     * ABORT: if any FormDetails key already exists, the call throws and Room rolls back the whole
     * varargs batch. The section and step inserts below use REPLACE instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertFormDetails(FormDetails... formDetails);

    @Query("select * from form_details_table")
    LiveData<List<FormDetails>> getFormDetails();

    /**
     * REPLACE deletes the clashing row and inserts the new one, so storing a template again
     * overwrites sections with the same key rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSectionDetails(SectionDetails... sectionDetails);

    @Query("select * from section_details_table")
    LiveData<List<SectionDetails>> getSectionDetails();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStepDetails(StepDetails... stepDetails);

    @Query("select * from step_details_table")
    LiveData<List<StepDetails>> getStepDetails();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuestionDetail(QuestionDetails... questionDetails);

    @Query("select * from question_details_table")
    LiveData<List<QuestionDetails>> getQuestionDetails();

    /**
     * Sorts by validationType from highest to lowest, then by orderId from lowest to highest
     * within equal validationType values.
     */
    @Query("select * from question_details_table where stepId like :stepId order by validationType desc, orderId asc")
    LiveData<List<QuestionDetails>> getQuestionsFromStepId(String stepId);
    /**
     * The ORDER BY does not change a count(*); the result is the number of questions whose stepId
     * matches.
     */
    @Query("select count(*) from question_details_table where stepId like :stepId order by validationType desc, orderId asc")
    LiveData<Integer> getQuestionsCountFromStepId(String stepId);

    /**
     * Counts sections in the form whose parentSectionId matches, that is, the children of the
     * given section.
     */
    @Query("select count(*) from section_details_table where formId like :formId and parentSectionId LIKE :sectionId")
    LiveData<Integer> getSectionDetailsCount(String formId, String sectionId);

    @Query("select count(*) from step_details_table where formId like :formId and sectionId LIKE :sectionId")
    LiveData<Integer> getStepDetailsCount(String formId, String sectionId);
    /**
     * Reads forms_list rather than form_details_table, so this counts entries listed for the user,
     * not downloaded templates.
     */
    @Query("select count(*) from forms_list where userId like :userId")
    LiveData<Integer> getMyFormsCount(String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStepTextHelp(StepHelp... stepHelps);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStepElement(StepElements... stepElements);

    @Query("select * from step_elements_table")
    LiveData<List<StepElements>> getStepElements();

    @Query("select * from step_help")
    LiveData<List<StepHelp>> getStepHelp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuestionInputElement(QuestionInputElement... questionInputElements);

    @Query("select * from question_inputelement_table")
    LiveData<List<QuestionInputElement>> getQuestionInputElements();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnswerDetail(AnswerDetail... answerDetails);

    @Query("select * from answer_detail")
    LiveData<List<AnswerDetail>> getAnswerDetails();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnswerInputElement(AnswerInputElement... answerInputElements);

    @Query("select * from answer_inputelement")
    LiveData<List<AnswerInputElement>> getAnswerInputElements();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElementAttribute(ElementAttribute... elementAttributes);

    @Query("select * from element_attribute")
    LiveData<List<ElementAttribute>> getElementAttributes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertValidation(Validations... validations);

    @Query("select * from validations")
    LiveData<List<Validations>> getValidations();

    /**
     * Takes a plain array rather than varargs, so callers must build the array themselves.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuestionHelp(QuestionHelp[] questionHelps);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSectionTextHelp(SectionHelp... sectionHelps);

    @Query("select * from section_help")
    LiveData<List<SectionHelp>> getSectionHelp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownloadChecklist(DownloadChecklist... downloadChecklists);

    @Query("select * from download_checklist")
    LiveData<List<DownloadChecklist>> getDownloadCheckListDetails();

    /**
     * Clears every optional equipment row for all turbines; pair it with insertOptionalEquipments
     * to replace the whole set.
     */
    @Query("delete from optional_equipment_details")
    void deleteAllOptionalEquipments();

    /**
     * Uses the default ABORT policy, so a list holding an asset_id already in the table, or twice
     * in the list, throws. A full refresh therefore needs deleteAllOptionalEquipments first.
     */
    @Insert
    void insertOptionalEquipments(List<OptionalEquipmentDetails> equipmentDetails);

    @Query("select * from optional_equipment_details where turbine_id like :turbineId")
    LiveData<List<OptionalEquipmentDetails>> getOptionalEquipmentsForTurbine(String turbineId);

    @Query("select * from form_help")
    LiveData<List<FormHelp>> getFormHelp();

    /**
     * ABORT, unlike the REPLACE help inserts, so inserting form help with an existing key throws.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertFormHelp(FormHelp... formHelps);

    @Transaction
    @Query("select * from form_details_table where template_id like :templateId AND template_site like :siteId")
    LiveData<FormRelationalModel> getFormDetailsRelation(String templateId, String siteId);

    @Transaction
    @Query("select * from form_details_table")
    LiveData<List<FormRelationalModel>> getFormDetailsRelations();

    /**
     * ABORT: one duplicate key in the list rolls back the whole list.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertFormToDownload(List<FormDetailsToDownload> formDetailsToDownload);

    /**
     * The argument is compared with template_id, so every form row for that template is removed,
     * whatever its template_site.
     */
    @Query("delete from form_details_table where template_id like :formId")
    void deleteFormDetails(String formId);

    /**
     * Removes the checklist entry for one template at one site, matching on template_id.
     */
    @Query("delete from download_checklist where template_id like :formId AND site_id like :siteId")
    void deleteDownloadedForm(String formId, String siteId);

    @Query("select count(*) from download_checklist where site_id like :siteId")
    LiveData<Integer> getDownloadedCheckListCount(String siteId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItemIdsAnswerQuestion(ItemIdsAnswerQuestions itemIdsAnswerQuestions);

    /**
     * A result of 0 means no form row exists for that template and site.
     */
    @Query("select count(*) from form_details_table where template_id like :formId AND template_site LIKE :siteId")
    LiveData<Integer> getFormDetailsCount(String formId, String siteId);

    @Query("select * from section_details_table where sectionId like :sectionId")
    LiveData<SectionDetails> getSectionFromSectionId(String sectionId);

    @Query("select * from answer_detail where stepId like :stepId")
    LiveData<List<AnswerDetail>> getAnswersFromStepId(String stepId);

    @Query("select * from universal_type where name like :name and culture like :culture order by orderid")
    LiveData<List<UniversalTypes>> getUniversalTypes(String name, String culture);

    /**
     * Returns the new row's rowid. The default ABORT policy throws on a key clash instead of
     * overwriting.
     */
    @Insert
    long insertUniversalTypes(UniversalTypes universalType);

    @Query("select * from universal_type where name like :name and culture like :culture AND parentId like :parentId order by orderid")
    LiveData<List<UniversalTypes>> getUniversalTypesChildren(String name, String culture, String parentId);

    /**
     * A result above 0 means a mapping from parentId to childId is already stored.
     */
    @Query("select count(*) from conditional_hierarchy_rule_mapping where from_id like :parentId AND to_id like :childId")
    LiveData<Integer> conditionalHierarchyRecordAlreadyExists(String parentId, String childId);

    /**
     * MAX over no matching rows gives NULL, so the LiveData emits null rather than 0, and
     * observers must allow for that.
     */
    @Query("select MAX(level) from universal_type where name like :formId")
    LiveData<Integer> getNoOfLevels(String formId);

    @Query("select * from download_checklist")
    LiveData<List<DownloadChecklist>> getDownloadedCheckList();

    /**
     * Only templateCode is selected, so each FormDetailsToDownload has only that field filled.
     * DISTINCT collapses repeated codes, for example two pending rows for the same template give
     * one entry.
     */
    @Query("select DISTINCT templateCode from forms_list where siteId like :siteId AND isConfirmed = 1 AND isDeleted = 0 AND downloaded = 0")
    LiveData<List<FormDetailsToDownload>> getPendingSiteBasedFormDownloads(String siteId);

    /**
     * Same query as the LiveData version, but the Single emits once and completes instead of
     * re-emitting when forms_list changes.
     */
    @Query("select DISTINCT templateCode from forms_list where siteId like :siteId AND isConfirmed = 1 AND isDeleted = 0 AND downloaded = 0")
    Single<List<FormDetailsToDownload>> getPendingSiteBasedForms(String siteId);

}

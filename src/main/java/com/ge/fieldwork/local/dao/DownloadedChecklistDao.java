/*
 * Room DAO that stores and reads downloaded checklists together with the form template rows they
 * bring: forms, sections, steps, questions, answers, help text, elements, attributes and
 * validations. Many methods mirror AllFormsDao against the same tables, so rows written through
 * either DAO are read by the other. Conflict policies differ between the two, though:
 * insertFormDetails here replaces, while AllFormsDao's aborts. Checklist rows are listed per site,
 * removed per site and form, and carry a local image path that can be rewritten.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.FormDetails;
import com.ge.fieldwork.local.entities.FormHelp;
import com.ge.fieldwork.local.entities.ItemIdsAnswerQuestions;
import com.ge.fieldwork.local.entities.QuestionDetails;
import com.ge.fieldwork.local.entities.QuestionInputElement;
import com.ge.fieldwork.local.entities.SectionDetails;
import com.ge.fieldwork.local.entities.SectionHelp;
import com.ge.fieldwork.local.entities.StepDetails;
import com.ge.fieldwork.local.entities.StepElements;
import com.ge.fieldwork.local.entities.StepHelp;
import com.ge.fieldwork.local.entities.Validations;

import java.util.List;

@Dao
public interface DownloadedChecklistDao {
    /**
     * ABORT throws on a duplicate key, whereas insertDownloadChecklist on the same table replaces;
     * choose the method by whether overwriting is wanted.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(DownloadChecklist... downloadChecklists);

    /**
     * Re-emits whenever download_checklist changes, including after delete or
     * updateGuideImageLocalPath.
     */
    @Query("select * from download_checklist where site_id like :siteId")
    LiveData<List<DownloadChecklist>> getAllDownloadedChecklist(String siteId);

    /**
     * Matches the form_id column, while AllFormsDao.deleteDownloadedForm matches template_id; the
     * two can remove different rows for the same value.
     */
    @Query("delete from download_checklist where site_id like :siteId and form_id like :formId")
    void delete(String siteId, String formId);

    /**
     * REPLACE overwrites a form with the same key, where AllFormsDao.insertFormDetails would
     * throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFormDetails(FormDetails... formDetails);

    @Query("select * from form_details_table")
    LiveData<List<FormDetails>> getFormDetails();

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

    @Query("select * from download_checklist")
    LiveData<List<DownloadChecklist>> getDownloadCheckListDetails();

    @Query("select * from form_help")
    LiveData<List<FormHelp>> getFormHelp();

    /**
     * ABORT, so inserting form help whose key already exists throws, unlike the REPLACE help
     * inserts.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertFormHelp(FormHelp... formHelps);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSectionTextHelp(SectionHelp... sectionHelps);

    /**
     * Takes a single row; REPLACE overwrites any row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItemIdsAnswerQuestion(ItemIdsAnswerQuestions itemIdsAnswerQuestions);

    /**
     * Same table as insert, but a key clash overwrites the old checklist row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownloadChecklist(DownloadChecklist... downloadChecklists);

    @Query("select * from section_help")
    LiveData<List<SectionHelp>> getSectionHelp();

    /**
     * The parameters are the template id, then the new path, then the site id. All three are
     * Strings, so the compiler will not catch a swapped argument. Every checklist row matching
     * both filters gets the new path.
     */
    @Query("UPDATE download_checklist SET imagePath = :updatedPath WHERE template_id like :optionalId AND site_id like :siteId")
    void updateGuideImageLocalPath(String optionalId,String updatedPath, String siteId);
}

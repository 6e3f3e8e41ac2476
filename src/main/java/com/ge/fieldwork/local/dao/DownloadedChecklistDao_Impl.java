/*
 * Stores a downloaded checklist in SQLite through Room and reads it back, as rows in separate
 * tables: checklist headers, form details and help, sections, steps, step elements, answers,
 * questions, input elements, element attributes, validations and item-id links. Each insert method
 * runs one EntityInsertionAdapter inside its own transaction with INSERT OR ABORT, so a constraint
 * conflict rolls back every row passed to that call. The read methods return LiveData that Room's
 * invalidation tracker recomputes whenever the named table changes. Two shared statements delete
 * checklist headers and rewrite a local image path. Rows refer to each other only through key
 * strings the entities already carry, such as step_id or answerId_selectedItemId; nothing here
 * derives those keys or joins tables, so callers fill them in and insert each level themselves.
 */
package com.ge.fieldwork.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DownloadedChecklistDao over one RoomDatabase. Every field is final and set in the
 * constructor: one insertion adapter per table plus two reusable update statements. No other data
 * is kept between calls, so every result comes straight from the database.
 */
public final class DownloadedChecklistDao_Impl implements DownloadedChecklistDao {
  /**
   * The database that every adapter, statement and query is bound to; it supplies the
   * transactions, the connection the SQL compiles against and the invalidation tracker behind the
   * LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertDownloadChecklist, so the two methods write the same twelve
   * download_checklist columns under the same conflict rule.
   */
  private final EntityInsertionAdapter<DownloadChecklist> __insertionAdapterOfDownloadChecklist;

  /**
   * Each adapter field pairs one table's INSERT text with a bind method that copies entity getters
   * into numbered placeholders; the compiled statement is kept and reused across calls instead of
   * being rebuilt for each row.
   */
  private final EntityInsertionAdapter<FormDetails> __insertionAdapterOfFormDetails;

  private final EntityInsertionAdapter<FormHelp> __insertionAdapterOfFormHelp;

  private final EntityInsertionAdapter<SectionDetails> __insertionAdapterOfSectionDetails;

  private final EntityInsertionAdapter<SectionHelp> __insertionAdapterOfSectionHelp;

  private final EntityInsertionAdapter<StepDetails> __insertionAdapterOfStepDetails;

  private final EntityInsertionAdapter<StepHelp> __insertionAdapterOfStepHelp;

  /**
   * The step_elements adapter is one of the three whose SQL wraps the first placeholder in nullif,
   * together with the element_attribute, question_input_element and validations adapters.
   */
  private final EntityInsertionAdapter<StepElements> __insertionAdapterOfStepElements;

  private final EntityInsertionAdapter<AnswerDetail> __insertionAdapterOfAnswerDetail;

  private final EntityInsertionAdapter<QuestionDetails> __insertionAdapterOfQuestionDetails;

  private final EntityInsertionAdapter<AnswerInputElement> __insertionAdapterOfAnswerInputElement;

  /**
   * Backs the widest table, element_attribute, with 33 bound columns.
   */
  private final EntityInsertionAdapter<ElementAttribute> __insertionAdapterOfElementAttribute;

  private final EntityInsertionAdapter<QuestionInputElement> __insertionAdapterOfQuestionInputElement;

  private final EntityInsertionAdapter<Validations> __insertionAdapterOfValidations;

  /**
   * The only adapter whose DAO method accepts a single object rather than an array.
   */
  private final EntityInsertionAdapter<ItemIdsAnswerQuestions> __insertionAdapterOfItemIdsAnswerQuestions;

  /**
   * Holds the DELETE on download_checklist; delete acquires it, binds it and releases it, so the
   * compiled statement is reused instead of recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Holds the UPDATE of local_path on answer_input_element used by updateGuideImageLocalPath, with
   * the same acquire and release pattern as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGuideImageLocalPath;

  /**
   * Builds every adapter and statement against the given database without compiling any SQL;
   * createQuery runs only when a statement is first acquired, so constructing the DAO reads or
   * writes no table.
   */
  public DownloadedChecklistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes download_checklist rows; all twelve columns are text, so each value is bound either
    // as a string or as SQL NULL.
    this.__insertionAdapterOfDownloadChecklist = new EntityInsertionAdapter<DownloadChecklist>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a duplicate key or other constraint failure throw. Because the
        // calling method then never reaches setTransactionSuccessful, rows inserted earlier in the
        // same batch are rolled back as well. The twelve placeholders line up in order with bind
        // indices 1 to 12 below.
        return "INSERT OR ABORT INTO `download_checklist` (`checkListId`,`checkListName`,`baseFormId`,`createdDate`,`language`,`moduleName`,`status`,`subFunctionName`,`tagToForm`,`ssoId`,`versionNo`,`dateAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChecklist value) {
        // Android's bindString rejects a null argument, so each nullable text field is checked
        // first and bound as SQL NULL instead; the same two-branch pattern is used for every
        // string column in this file.
        if (value.getCheckListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCheckListId());
        }
        if (value.getCheckListName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckListName());
        }
        if (value.getBaseFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseFormId());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getSubFunctionName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubFunctionName());
        }
        if (value.getTagToForm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTagToForm());
        }
        if (value.getSsoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSsoId());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVersionNo());
        }
        if (value.getDateAdded() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateAdded());
        }
      }
    };
    // Writes form_details rows. The entity's formId fills the column named id, while the child
    // help and section tables refer to a form through a column named form_id.
    this.__insertionAdapterOfFormDetails = new EntityInsertionAdapter<FormDetails>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders; sectionCount and versionNo are stored as text, like every other
        // column in this table.
        return "INSERT OR ABORT INTO `form_details` (`id`,`selected_item_id`,`sectionCount`,`projectApplicability`,`formName`,`checkListType`,`versionNo`,`versionList`,`id_selectedItemId`,`selectedHierarchyName`,`selectedHierarchyCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormDetails value) {
        if (value.getFormId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSelectedItemId());
        }
        if (value.getSectionCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionCount());
        }
        if (value.getProjectApplicability() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectApplicability());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormName());
        }
        if (value.getCheckListType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckListType());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersionNo());
        }
        if (value.getVersionList() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersionList());
        }
        // id_selectedItemId is written exactly as the entity holds it; this adapter does not build
        // it from the id and the selected item, so the caller must set it before inserting.
        if (value.getIdSelectedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdSelectedItemId());
        }
        if (value.getSelectedHierarchyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelectedHierarchyName());
        }
        if (value.getSelectedHierarchyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedHierarchyCode());
        }
      }
    };
    // Writes form_help rows, each linked to its form by the form_id and formId_selectedItemId
    // values carried on the entity.
    this.__insertionAdapterOfFormHelp = new EntityInsertionAdapter<FormHelp>(__db) {
      @Override
      public String createQuery() {
        // Seven text columns in the same order as the bind indices; section_help and step_help use
        // the same layout, with section_id or step_id in place of form_id.
        return "INSERT OR ABORT INTO `form_help` (`helpTextId`,`imageUrl`,`helpTextDesc`,`form_id`,`selected_item_id`,`help_text_id_selected_item_id`,`formId_selectedItemId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormHelp value) {
        if (value.getHelpTextId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHelpTextId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getHelpTextDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHelpTextDesc());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedItemId());
        }
        if (value.getHelpTextIdSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHelpTextIdSelectedItemId());
        }
        if (value.getFormIdSelectedItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormIdSelectedItemId());
        }
      }
    };
    // Writes section_details rows; insert_sequence_id is the only numeric column and has no null
    // branch.
    this.__insertionAdapterOfSectionDetails = new EntityInsertionAdapter<SectionDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `section_details` (`id`,`sectionName`,`sectionLabel`,`stepCount`,`isPunchlistSection`,`form_id`,`selected_item_id`,`insert_sequence_id`,`id_selectedItemId`,`formId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionDetails value) {
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionName());
        }
        if (value.getSectionLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionLabel());
        }
        if (value.getStepCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStepCount());
        }
        if (value.getIsPunchlistSection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsPunchlistSection());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectedItemId());
        }
        // Bound with bindLong and no null check, so the entity must supply a value;
        // getSectionDetails reads it back with getInt.
        stmt.bindLong(8, value.getInsertSequenceId());
        if (value.getIdSelectedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdSelectedItemId());
        }
        if (value.getFormIdSelectedItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormIdSelectedItemId());
        }
      }
    };
    // Writes section_help rows in the shared help layout, keyed by section_id and
    // sectionId_selectedItemId.
    this.__insertionAdapterOfSectionHelp = new EntityInsertionAdapter<SectionHelp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `section_help` (`helpTextId`,`imageUrl`,`helpTextDesc`,`section_id`,`selected_item_id`,`help_text_id_selected_item_id`,`sectionId_selectedItemId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionHelp value) {
        if (value.getHelpTextId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHelpTextId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getHelpTextDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHelpTextDesc());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedItemId());
        }
        if (value.getHelpTextIdSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHelpTextIdSelectedItemId());
        }
        if (value.getSectionIdSelectedItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSectionIdSelectedItemId());
        }
      }
    };
    // Writes step_details rows, each tied to a section by the section_id and
    // sectionId_selectedItemId values given on the entity.
    this.__insertionAdapterOfStepDetails = new EntityInsertionAdapter<StepDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `step_details` (`id`,`stepName`,`stepLabel`,`stepCount`,`sequence_id`,`section_id`,`selected_item_id`,`id_selectedItemId`,`sectionId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDetails value) {
        if (value.getStepId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStepId());
        }
        if (value.getStepName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStepName());
        }
        if (value.getStepLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStepLabel());
        }
        if (value.getStepCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStepCount());
        }
        // sequence_id is bound as a number with no null branch; getStepDetails reads it back with
        // getInt.
        stmt.bindLong(5, value.getSequenceId());
        if (value.getSectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectedItemId());
        }
        if (value.getIdSelectedItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdSelectedItemId());
        }
        if (value.getSectionIdSelectedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSectionIdSelectedItemId());
        }
      }
    };
    // Writes step_help rows in the shared help layout, keyed by step_id and stepId_selectedItemId.
    this.__insertionAdapterOfStepHelp = new EntityInsertionAdapter<StepHelp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `step_help` (`helpTextId`,`imageUrl`,`helpTextDesc`,`step_id`,`selected_item_id`,`help_text_id_selected_item_id`,`stepId_selectedItemId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepHelp value) {
        if (value.getHelpTextId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHelpTextId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getHelpTextDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHelpTextDesc());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStepId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedItemId());
        }
        if (value.getHelpTextIdSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHelpTextIdSelectedItemId());
        }
        if (value.getStepIdSelectedItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStepIdSelectedItemId());
        }
      }
    };
    // Writes step_elements rows; stepElementId is the only numeric field and is passed through
    // nullif in the SQL.
    this.__insertionAdapterOfStepElements = new EntityInsertionAdapter<StepElements>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL, so an entity whose stepElementId is still 0 is
        // inserted with a NULL key, which SQLite replaces with the next rowid when that column is
        // an integer primary key. A non-zero id such as 7 is stored as 7, and a clash with an
        // existing 7 aborts the batch.
        return "INSERT OR ABORT INTO `step_elements` (`stepElementId`,`step_id`,`itemIds`,`selected_item_id`,`stepId_selectedItemId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepElements value) {
        // Bound first and without a null check because it is numeric; a value of 0 here is what
        // the nullif in the SQL turns into NULL.
        stmt.bindLong(1, value.getStepElementId());
        if (value.getStepId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStepId());
        }
        if (value.getItemIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemIds());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedItemId());
        }
        if (value.getStepIdSelectedItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStepIdSelectedItemId());
        }
      }
    };
    // Writes answer_detail rows; the entity's answerId fills column id, and insert_sequence_id
    // carries the numeric ordering value.
    this.__insertionAdapterOfAnswerDetail = new EntityInsertionAdapter<AnswerDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `answer_detail` (`id`,`step_id`,`insert_sequence_id`,`selected_item_id`,`id_selectedItemId`,`stepId_selectedItemId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerDetail value) {
        if (value.getAnswerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAnswerId());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStepId());
        }
        // Numeric with no null branch, read back with getInt by getAnswerDetails.
        stmt.bindLong(3, value.getInsertSequenceId());
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedItemId());
        }
        if (value.getIdSelectedItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdSelectedItemId());
        }
        if (value.getStepIdSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStepIdSelectedItemId());
        }
      }
    };
    // Writes question_details rows; questionId fills column id and sequence_id is the one numeric
    // field.
    this.__insertionAdapterOfQuestionDetails = new EntityInsertionAdapter<QuestionDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `question_details` (`id`,`questionTitle`,`optionalEquipment`,`sequence_id`,`step_id`,`selected_item_id`,`id_selectedItemId`,`stepId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionDetails value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionTitle());
        }
        if (value.getOptionalEquipment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionalEquipment());
        }
        // Bound as a number with no null branch; getQuestionDetails reads it back with getInt.
        stmt.bindLong(4, value.getSequenceId());
        if (value.getStepId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStepId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedItemId());
        }
        if (value.getIdSelectedItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdSelectedItemId());
        }
        if (value.getStepIdSelectedItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStepIdSelectedItemId());
        }
      }
    };
    // Writes answer_input_element rows, including two image paths: server_path from
    // getGuideImageServerPath and local_path from getGuideImageLocalPath.
    this.__insertionAdapterOfAnswerInputElement = new EntityInsertionAdapter<AnswerInputElement>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders. local_path can be NULL at insert time and filled later by
        // updateGuideImageLocalPath, which finds rows by answer_id and element_sequence, the
        // values bound at indices 4 and 3.
        return "INSERT OR ABORT INTO `answer_input_element` (`element_id`,`elementName`,`element_sequence`,`answer_id`,`answer_id_element_sequence`,`selected_item_id`,`server_path`,`local_path`,`answerId_elementSequence_selectedItemId`,`answerId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInputElement value) {
        if (value.getElementId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getElementId());
        }
        if (value.getElementName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getElementName());
        }
        if (value.getElementSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getElementSequence());
        }
        if (value.getAnswerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswerId());
        }
        if (value.getAnswerIdElementSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswerIdElementSequence());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedItemId());
        }
        // Nothing else in this file changes server_path; updateGuideImageLocalPath rewrites only
        // local_path, so this value stays as inserted.
        if (value.getGuideImageServerPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuideImageServerPath());
        }
        if (value.getGuideImageLocalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuideImageLocalPath());
        }
        if (value.getAnswerIdElementSequenceSelectedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerIdElementSequenceSelectedItemId());
        }
        if (value.getAnswerIdSelectedItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnswerIdSelectedItemId());
        }
      }
    };
    // Writes element_attribute rows. Apart from the first, every column is text, including
    // flag-like fields such as isMandatory or isVisible and number-like ones such as maxLength.
    this.__insertionAdapterOfElementAttribute = new EntityInsertionAdapter<ElementAttribute>(__db) {
      @Override
      public String createQuery() {
        // Only the first placeholder is wrapped in nullif, so an autoIncrementId of 0 is stored as
        // NULL; the other 32 are plain parameters. Adding or moving a column means changing this
        // list and the bind indices below together; otherwise values are written to the wrong
        // columns.
        return "INSERT OR ABORT INTO `element_attribute` (`auto_increment_id`,`componentId`,`actionTag`,`answerLabel`,`barcodeType`,`color`,`component`,`dataType`,`dateFormat`,`defaultValue`,`disabled`,`elementValues`,`geIdTagRule`,`imageType`,`isBarCodeScanner`,`isEditable`,`isMandatory`,`isMultipleSelect`,`isSearchable`,`isSelected`,`isVisible`,`listType`,`maxLength`,`maxNumberOfImages`,`name`,`uniqueCode`,`element_id`,`selected_item_id`,`answer_id`,`element_sequence`,`answer_id_element_sequence`,`answerId_elementSequence_selectedItemId`,`answerId_elementSequence_selectedItemId_FK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementAttribute value) {
        // The only numeric value in this adapter and the only one bound without a null check.
        stmt.bindLong(1, value.getAutoIncrementId());
        if (value.getComponentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComponentId());
        }
        if (value.getActionTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActionTag());
        }
        if (value.getAnswerLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswerLabel());
        }
        if (value.getBarcodeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarcodeType());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getComponent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComponent());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataType());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateFormat());
        }
        if (value.getDefaultValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultValue());
        }
        if (value.getDisabled() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisabled());
        }
        if (value.getElementValues() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getElementValues());
        }
        if (value.getGeIdTagRule() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeIdTagRule());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageType());
        }
        if (value.getIsBarCodeScanner() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsBarCodeScanner());
        }
        if (value.getIsEditable() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIsEditable());
        }
        if (value.getIsMandatory() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsMandatory());
        }
        if (value.getIsMultipleSelect() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsMultipleSelect());
        }
        if (value.getIsSearchable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIsSearchable());
        }
        if (value.getIsSelected() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsSelected());
        }
        if (value.getIsVisible() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsVisible());
        }
        if (value.getListType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getListType());
        }
        if (value.getMaxLength() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMaxLength());
        }
        if (value.getMaxNumberOfImages() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaxNumberOfImages());
        }
        if (value.getName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getName());
        }
        if (value.getUniqueCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUniqueCode());
        }
        if (value.getElementId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getElementId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSelectedItemId());
        }
        if (value.getAnswerId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAnswerId());
        }
        if (value.getElementSequence() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getElementSequence());
        }
        if (value.getAnswerIdElementSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAnswerIdElementSequence());
        }
        if (value.getAnswerIdElementSequenceSelectedItemId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAnswerIdElementSequenceSelectedItemId());
        }
        // Index 33 fills answerId_elementSequence_selectedItemId_FK, a column separate from the
        // one at index 32; each is written from its own getter, so the caller must set both.
        if (value.getAnswerIdElementSequenceSelectedItemIdForeignKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAnswerIdElementSequenceSelectedItemIdForeignKey());
        }
      }
    };
    // Writes question_input_element rows; the numeric questionElementId fills column id through
    // nullif.
    this.__insertionAdapterOfQuestionInputElement = new EntityInsertionAdapter<QuestionInputElement>(__db) {
      @Override
      public String createQuery() {
        // A questionElementId of 0 reaches column id as NULL. This table spells the sequence
        // column elementSequence, while answer_input_element uses element_sequence.
        return "INSERT OR ABORT INTO `question_input_element` (`id`,`elementName`,`elementSequence`,`question_id`,`selected_item_id`,`questionId_selectedItemId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionInputElement value) {
        // Numeric and unconditional; 0 here triggers the nullif replacement.
        stmt.bindLong(1, value.getQuestionElementId());
        if (value.getElementName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getElementName());
        }
        if (value.getElementSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getElementSequence());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedItemId());
        }
        if (value.getQuestionIdSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionIdSelectedItemId());
        }
      }
    };
    // Writes validations rows with the rule fields plus the answer_id, element_sequence and
    // composite key values given on the entity.
    this.__insertionAdapterOfValidations = new EntityInsertionAdapter<Validations>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: validationId goes through nullif, so 0 becomes NULL, while
        // insertionSequence at index 2 is a plain parameter, so a 0 there is stored as 0.
        return "INSERT OR ABORT INTO `validations` (`validationId`,`insertionSequence`,`ruleId`,`ruleName`,`ruleFormula`,`ruleActionOutput`,`ruleActionOutputValue`,`ruleAction`,`ruleActionId`,`ruleActionDesc`,`questionsList`,`noOfElement`,`answer_id`,`element_sequence`,`answer_id_element_sequence`,`selected_item_id`,`answerId_elementSequence_selectedItemId`,`answerId_elementSequence_selectedItemId_FK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Validations value) {
        // The id a caller leaves at 0 is replaced by NULL in the SQL.
        stmt.bindLong(1, value.getValidationId());
        // insertionSequence is also numeric but has no nullif around its placeholder, so unlike
        // validationId a zero value is stored unchanged.
        stmt.bindLong(2, value.getInsertionSequence());
        if (value.getRuleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRuleId());
        }
        if (value.getRuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRuleName());
        }
        if (value.getRuleFormula() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRuleFormula());
        }
        if (value.getRuleActionOutput() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRuleActionOutput());
        }
        if (value.getRuleActionOutputValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRuleActionOutputValue());
        }
        if (value.getRuleAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRuleAction());
        }
        if (value.getRuleActionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRuleActionId());
        }
        if (value.getRuleActionDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRuleActionDesc());
        }
        if (value.getQuestionsList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuestionsList());
        }
        if (value.getNoOfElement() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNoOfElement());
        }
        if (value.getAnswerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAnswerId());
        }
        if (value.getElementSequence() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getElementSequence());
        }
        if (value.getAnswerIdElementSequence() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAnswerIdElementSequence());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSelectedItemId());
        }
        if (value.getAnswerIdElementSequenceSelectedItemId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAnswerIdElementSequenceSelectedItemId());
        }
        if (value.getAnswerIdElementSequenceSelectedItemIdForeignKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAnswerIdElementSequenceSelectedItemIdForeignKey());
        }
      }
    };
    // Writes item_ids_answer_question rows; all four columns are text, so nullif plays no part
    // here.
    this.__insertionAdapterOfItemIdsAnswerQuestions = new EntityInsertionAdapter<ItemIdsAnswerQuestions>(__db) {
      @Override
      public String createQuery() {
        // The row has no numeric or generated key; what counts as a conflict for OR ABORT depends
        // only on the table's own constraints.
        return "INSERT OR ABORT INTO `item_ids_answer_question` (`answer_id`,`question_id`,`item_ids`,`stepId_selectedItemId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemIdsAnswerQuestions value) {
        if (value.getAnswerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAnswerId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionId());
        }
        if (value.getItemIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemIds());
        }
        // The getter keeps the underscore of its field name and fills the stepId_selectedItemId
        // column.
        if (value.getStepId_selectedItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStepId_selectedItemId());
        }
      }
    };
    // The DELETE filters on both baseFormId and ssoId, so it removes every download_checklist row
    // for that pair, whatever its versionNo, and leaves rows with another ssoId untouched. It
    // touches no other table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is baseFormId and placeholder 2 is ssoId; delete binds them in that order
        // even though its parameters arrive as (ssoId, baseFormId).
        final String _query = "DELETE FROM download_checklist WHERE baseFormId = ? AND ssoId=?";
        return _query;
      }
    };
    // The UPDATE rewrites local_path in answer_input_element.
    this.__preparedStmtOfUpdateGuideImageLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only answer_id and element_sequence are matched, so every row with that pair is updated
        // whatever its selected_item_id.
        final String _query = "UPDATE answer_input_element SET local_path = ? WHERE answer_id = ? and element_sequence = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one or more checklist headers in a single transaction: either every element of the
   * array is written or, if any insert aborts, none is. An empty array opens and commits an empty
   * transaction.
   */
  @Override
  public void insert(final DownloadChecklist... downloadChecklist) {
    // Room's guard that throws when this blocking call is made within a suspending transaction's
    // context, where the begin and end pair below could run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes a multi-row batch atomic and commits it once instead of once
    // per row.
    __db.beginTransaction();
    try {
      // Binds and executes the adapter's INSERT once per element, in array order; a throw stops at
      // the failing element.
      __insertionAdapterOfDownloadChecklist.insert(downloadChecklist);
      // Reached only when every row went in; if an insert throws, this is skipped and
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, committing when marked successful and rolling back otherwise; the
      // exception from a failed insert still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Writes form_details rows as one all-or-nothing batch; the composite id_selectedItemId must
   * already be set on each object because nothing here fills it.
   */
  @Override
  public void insertFormDetails(final FormDetails... formDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormDetails.insert(formDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes form_help rows as one batch; a conflicting row aborts and undoes the whole array.
   */
  @Override
  public void insertFormHelp(final FormHelp... formHelp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormHelp.insert(formHelp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes section_details rows atomically; insert_sequence_id is stored as each object gives it,
   * and no numbering is assigned here.
   */
  @Override
  public void insertSectionDetails(final SectionDetails... sectionDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionDetails.insert(sectionDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes section_help rows in one transaction, under the same abort-and-roll-back rule.
   */
  @Override
  public void insertSectionTextHelp(final SectionHelp... sectionHelp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionHelp.insert(sectionHelp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes step_details rows atomically; sequence_id comes from the objects, and nothing here
   * sorts or renumbers them.
   */
  @Override
  public void insertStepDetails(final StepDetails... stepDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepDetails.insert(stepDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes step_help rows in one transaction; a failure leaves none of the array stored.
   */
  @Override
  public void insertStepTextHelp(final StepHelp... stepHelp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepHelp.insert(stepHelp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes step_elements rows atomically. Objects whose stepElementId is 0 reach the key column as
   * NULL through the adapter's nullif; the method returns nothing, so any key the database assigns
   * is not reported back.
   */
  @Override
  public void insertStepElement(final StepElements... stepElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepElements.insert(stepElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes answer_detail rows in one transaction; each object's id, step link and
   * insert_sequence_id are stored as given.
   */
  @Override
  public void insertAnswerDetail(final AnswerDetail... answerDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerDetail.insert(answerDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes question_details rows in one transaction; sequence_id and the step link come from the
   * objects.
   */
  @Override
  public void insertQuestionDetail(final QuestionDetails... questionDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionDetails.insert(questionDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes answer_input_element rows atomically; rows may be inserted with local_path NULL and
   * filled in later by updateGuideImageLocalPath.
   */
  @Override
  public void insertAnswerInputElement(final AnswerInputElement... answerInputElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerInputElement.insert(answerInputElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes element_attribute rows in one transaction; an autoIncrementId of 0 is turned into NULL
   * by the SQL, and any other value is stored as given.
   */
  @Override
  public void insertElementAttribute(final ElementAttribute... elementAttribute) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElementAttribute.insert(elementAttribute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes question_input_element rows atomically; an id of 0 reaches the id column as NULL.
   */
  @Override
  public void insertQuestionInputElement(final QuestionInputElement... questionInputElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionInputElement.insert(questionInputElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same adapter and transaction steps as insert, so the two methods behave the same for
   * the same input.
   */
  @Override
  public void insertDownloadChecklist(final DownloadChecklist... downloadChecklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadChecklist.insert(downloadChecklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes validations rows in one transaction; validationId 0 becomes NULL through nullif, while
   * insertionSequence is stored as given.
   */
  @Override
  public void insertValidation(final Validations... validations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfValidations.insert(validations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes one object rather than an array, so each call commits exactly one row in its own
   * transaction.
   */
  @Override
  public void insertItemIdsAnswerQuestion(final ItemIdsAnswerQuestions itemIdsAnswerQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemIdsAnswerQuestions.insert(itemIdsAnswerQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes download_checklist rows for one baseFormId and ssoId pair inside a transaction. A null
   * for either argument binds SQL NULL, and since NULL = NULL is never true, nothing is then
   * deleted. The count of deleted rows is not returned.
   */
  @Override
  public void delete(final String ssoId, final String baseFormId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE, or a fresh one if another call is using it; it must be
    // handed back with release once the call is done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // baseFormId goes to placeholder 1 to match baseFormId = ?; binding ssoId here instead would
    // compare each value against the other column.
    if (baseFormId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, baseFormId);
    }
    // ssoId fills placeholder 2, the ssoId = ? condition.
    _argIndex = 2;
    if (ssoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ssoId);
    }
    // The transaction starts only after binding. Ending it with a commit is what lets Room's
    // invalidation tracker see the change and re-run LiveData queries on download_checklist.
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows matched; the count is ignored, so deleting a
      // missing pair succeeds silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on both the success and failure paths, so the shared
      // statement is free for the next delete.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Sets local_path on every answer_input_element row whose answer_id and element_sequence match.
   * A null localpath clears the column to NULL, while a null ansId or elementSeq matches no row,
   * because comparisons with NULL are never true. When nothing matches, the call changes nothing
   * and raises no error.
   */
  @Override
  public void updateGuideImageLocalPath(final String ansId, final String elementSeq,
      final String localpath) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared UPDATE, or a fresh copy if it is in use, and gives it back in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGuideImageLocalPath.acquire();
    int _argIndex = 1;
    // localpath binds first because the SET placeholder comes before the two WHERE placeholders;
    // the method's own parameter order, (ansId, elementSeq, localpath), differs from this binding
    // order.
    if (localpath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localpath);
    }
    _argIndex = 2;
    if (ansId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ansId);
    }
    // elementSeq is bound as text, so it matches only when its characters equal the stored value:
    // under SQL text comparison, '2' does not equal '02'.
    _argIndex = 3;
    if (elementSeq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, elementSeq);
    }
    // Committing this transaction is what makes observers of getAnswerInputElements re-query and
    // receive the new path.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the update throws.
      __preparedStmtOfUpdateGuideImageLocalPath.release(_stmt);
    }
  }

  /**
   * Returns, for one ssoId, one row per baseFormId: the row holding the highest versionNo, with
   * the newest dateAdded first. The query runs when the LiveData becomes active and again after
   * each change to download_checklist. The list is empty when the ssoId has no rows or is null.
   */
  @Override
  public LiveData<List<DownloadChecklist>> getAllDownloadedChecklist(final String ssoId) {
    // With exactly one MAX in the select list, SQLite takes the other bare columns from the row
    // that holds that maximum, so checkListId and dateAdded belong to the same version. Example:
    // base form F stored with versionNo '1' and '2' yields only the '2' row. datetime(dateAdded)
    // gives NULL for text it cannot parse, and such rows sort after all dated rows in this
    // descending order.
    final String _sql = "SELECT checkListName, checkListId, MAX(versionNo) as versionNo, dateAdded, baseFormId, language,createdDate,moduleName,ssoId,status,subFunctionName,tagToForm FROM download_checklist WHERE ssoId=? GROUP BY baseFormId ORDER BY datetime(dateAdded) DESC";
    // A pooled query object with one bind slot. It stays bound to this ssoId and is reused on
    // every re-run, so it is released only when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ssoId binds SQL NULL, and ssoId = NULL matches no row, so the LiveData then emits an
    // empty list rather than every user's rows.
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    // Watches download_checklist only, so changes to other tables never re-run this query; false
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_checklist"}, false, new Callable<List<DownloadChecklist>>() {
      @Override
      public List<DownloadChecklist> call() throws Exception {
        // Runs the query directly without first copying the cursor into memory; the cursor is
        // closed in the finally block even if reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because the SELECT lists columns in its own order;
          // getColumnIndexOrThrow throws when a name is missing from the result.
          final int _cursorIndexOfCheckListName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListName");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListId");
          // This lookup works only because the SQL aliases MAX(versionNo) as versionNo; without
          // that alias the column would carry the expression text as its name and this call would
          // throw.
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subFunctionName");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          // Sized to the cursor's row count up front; an empty result gives an empty list, never
          // null.
          final List<DownloadChecklist> _result = new ArrayList<DownloadChecklist>(_cursor.getCount());
          // Each row becomes a new DownloadChecklist filled through setters, so the objects handed
          // to observers are fresh on every re-run and share nothing with earlier emissions.
          while(_cursor.moveToNext()) {
            final DownloadChecklist _item;
            _item = new DownloadChecklist();
            _item.setCheckListName(_cursor.getString(_cursorIndexOfCheckListName));
            _item.setCheckListId(_cursor.getString(_cursorIndexOfCheckListId));
            _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            _item.setDateAdded(_cursor.getString(_cursorIndexOfDateAdded));
            _item.setBaseFormId(_cursor.getString(_cursorIndexOfBaseFormId));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
            _item.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setSubFunctionName(_cursor.getString(_cursorIndexOfSubFunctionName));
            _item.setTagToForm(_cursor.getString(_cursorIndexOfTagToForm));
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value; a throw here leaves observers with
          // the previous value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back to Room only when this callable is garbage-collected, because
      // the LiveData may call it again at any time while it is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every download_checklist row, for all ssoIds and versions, in no guaranteed order,
   * refreshed after each change to that table. Unlike getAllDownloadedChecklist it neither filters
   * by ssoId nor keeps only the latest version per baseFormId.
   */
  @Override
  public LiveData<List<DownloadChecklist>> getDownloadCheckListDetails() {
    final String _sql = "SELECT * FROM download_checklist";
    // No arguments, so the pooled query is taken with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_checklist"}, false, new Callable<List<DownloadChecklist>>() {
      @Override
      public List<DownloadChecklist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * may return columns in any order, so each index is resolved by name before the
          // loop rather than assumed.
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListId");
          final int _cursorIndexOfCheckListName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListName");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subFunctionName");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final List<DownloadChecklist> _result = new ArrayList<DownloadChecklist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadChecklist _item;
            _item = new DownloadChecklist();
            _item.setCheckListId(_cursor.getString(_cursorIndexOfCheckListId));
            _item.setCheckListName(_cursor.getString(_cursorIndexOfCheckListName));
            _item.setBaseFormId(_cursor.getString(_cursorIndexOfBaseFormId));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setSubFunctionName(_cursor.getString(_cursorIndexOfSubFunctionName));
            _item.setTagToForm(_cursor.getString(_cursorIndexOfTagToForm));
            _item.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            _item.setDateAdded(_cursor.getString(_cursorIndexOfDateAdded));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all form_details rows with no filter and no ORDER BY, so rows for different selected
   * items arrive mixed together; the query re-runs whenever form_details changes.
   */
  @Override
  public LiveData<List<FormDetails>> getFormDetails() {
    final String _sql = "SELECT * FROM form_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_details"}, false, new Callable<List<FormDetails>>() {
      @Override
      public List<FormDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column id holds the form id and is copied into the formId field, mirroring the insert
          // adapter's mapping.
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfSectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionCount");
          final int _cursorIndexOfProjectApplicability = CursorUtil.getColumnIndexOrThrow(_cursor, "projectApplicability");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfCheckListType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListType");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfVersionList = CursorUtil.getColumnIndexOrThrow(_cursor, "versionList");
          final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_selectedItemId");
          final int _cursorIndexOfSelectedHierarchyName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedHierarchyName");
          final int _cursorIndexOfSelectedHierarchyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedHierarchyCode");
          final List<FormDetails> _result = new ArrayList<FormDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormDetails _item;
            _item = new FormDetails();
            _item.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setSectionCount(_cursor.getString(_cursorIndexOfSectionCount));
            _item.setProjectApplicability(_cursor.getString(_cursorIndexOfProjectApplicability));
            _item.setFormName(_cursor.getString(_cursorIndexOfFormName));
            _item.setCheckListType(_cursor.getString(_cursorIndexOfCheckListType));
            _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            _item.setVersionList(_cursor.getString(_cursorIndexOfVersionList));
            _item.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            _item.setSelectedHierarchyName(_cursor.getString(_cursorIndexOfSelectedHierarchyName));
            _item.setSelectedHierarchyCode(_cursor.getString(_cursorIndexOfSelectedHierarchyCode));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all form_help rows unfiltered; callers pick a form's help by form_id or
   * formId_selectedItemId themselves.
   */
  @Override
  public LiveData<List<FormHelp>> getFormHelp() {
    final String _sql = "SELECT * FROM form_help";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_help"}, false, new Callable<List<FormHelp>>() {
      @Override
      public List<FormHelp> call() throws Exception {
        // Opened on every change to form_help and closed in the finally block before the list is
        // returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHelpTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "helpTextId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHelpTextDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "helpTextDesc");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfHelpTextIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "help_text_id_selected_item_id");
          final int _cursorIndexOfFormIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId_selectedItemId");
          final List<FormHelp> _result = new ArrayList<FormHelp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormHelp _item;
            _item = new FormHelp();
            _item.setHelpTextId(_cursor.getString(_cursorIndexOfHelpTextId));
            _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            _item.setHelpTextDesc(_cursor.getString(_cursorIndexOfHelpTextDesc));
            _item.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setHelpTextIdSelectedItemId(_cursor.getString(_cursorIndexOfHelpTextIdSelectedItemId));
            _item.setFormIdSelectedItemId(_cursor.getString(_cursorIndexOfFormIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all section_details rows with no ORDER BY; callers that need insertion order must sort
   * by insertSequenceId themselves.
   */
  @Override
  public LiveData<List<SectionDetails>> getSectionDetails() {
    final String _sql = "SELECT * FROM section_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"section_details"}, false, new Callable<List<SectionDetails>>() {
      @Override
      public List<SectionDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
          final int _cursorIndexOfIsPunchlistSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isPunchlistSection");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfInsertSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_sequence_id");
          final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_selectedItemId");
          final int _cursorIndexOfFormIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId_selectedItemId");
          final List<SectionDetails> _result = new ArrayList<SectionDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SectionDetails _item;
            _item = new SectionDetails();
            _item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
            _item.setSectionName(_cursor.getString(_cursorIndexOfSectionName));
            _item.setSectionLabel(_cursor.getString(_cursorIndexOfSectionLabel));
            _item.setStepCount(_cursor.getString(_cursorIndexOfStepCount));
            _item.setIsPunchlistSection(_cursor.getString(_cursorIndexOfIsPunchlistSection));
            _item.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            // insert_sequence_id is the one numeric column, so it is read with getInt rather than
            // getString.
            _item.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
            _item.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            _item.setFormIdSelectedItemId(_cursor.getString(_cursorIndexOfFormIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all section_help rows unfiltered, re-run whenever section_help changes.
   */
  @Override
  public LiveData<List<SectionHelp>> getSectionHelp() {
    final String _sql = "SELECT * FROM section_help";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"section_help"}, false, new Callable<List<SectionHelp>>() {
      @Override
      public List<SectionHelp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHelpTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "helpTextId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHelpTextDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "helpTextDesc");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfHelpTextIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "help_text_id_selected_item_id");
          // The composite sectionId_selectedItemId comes back exactly as stored; no value is
          // rebuilt on read.
          final int _cursorIndexOfSectionIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId_selectedItemId");
          final List<SectionHelp> _result = new ArrayList<SectionHelp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SectionHelp _item;
            _item = new SectionHelp();
            _item.setHelpTextId(_cursor.getString(_cursorIndexOfHelpTextId));
            _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            _item.setHelpTextDesc(_cursor.getString(_cursorIndexOfHelpTextDesc));
            _item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setHelpTextIdSelectedItemId(_cursor.getString(_cursorIndexOfHelpTextIdSelectedItemId));
            _item.setSectionIdSelectedItemId(_cursor.getString(_cursorIndexOfSectionIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all step_details rows in no guaranteed order; sequence_id is loaded for callers that
   * sort steps themselves.
   */
  @Override
  public LiveData<List<StepDetails>> getStepDetails() {
    final String _sql = "SELECT * FROM step_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"step_details"}, false, new Callable<List<StepDetails>>() {
      @Override
      public List<StepDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStepName = CursorUtil.getColumnIndexOrThrow(_cursor, "stepName");
          final int _cursorIndexOfStepLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stepLabel");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
          final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_selectedItemId");
          final int _cursorIndexOfSectionIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId_selectedItemId");
          final List<StepDetails> _result = new ArrayList<StepDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepDetails _item;
            _item = new StepDetails();
            _item.setStepId(_cursor.getString(_cursorIndexOfStepId));
            _item.setStepName(_cursor.getString(_cursorIndexOfStepName));
            _item.setStepLabel(_cursor.getString(_cursorIndexOfStepLabel));
            _item.setStepCount(_cursor.getString(_cursorIndexOfStepCount));
            // sequence_id is read with getInt, matching the bindLong used when it was written.
            _item.setSequenceId(_cursor.getInt(_cursorIndexOfSequenceId));
            _item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            _item.setSectionIdSelectedItemId(_cursor.getString(_cursorIndexOfSectionIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all step_help rows unfiltered, refreshed whenever step_help changes.
   */
  @Override
  public LiveData<List<StepHelp>> getStepHelp() {
    final String _sql = "SELECT * FROM step_help";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"step_help"}, false, new Callable<List<StepHelp>>() {
      @Override
      public List<StepHelp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHelpTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "helpTextId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHelpTextDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "helpTextDesc");
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "step_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfHelpTextIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "help_text_id_selected_item_id");
          final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId_selectedItemId");
          final List<StepHelp> _result = new ArrayList<StepHelp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepHelp _item;
            _item = new StepHelp();
            _item.setHelpTextId(_cursor.getString(_cursorIndexOfHelpTextId));
            _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            _item.setHelpTextDesc(_cursor.getString(_cursorIndexOfHelpTextDesc));
            _item.setStepId(_cursor.getString(_cursorIndexOfStepId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setHelpTextIdSelectedItemId(_cursor.getString(_cursorIndexOfHelpTextIdSelectedItemId));
            _item.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all step_elements rows, including keys the database assigned to rows inserted with
   * stepElementId 0.
   */
  @Override
  public LiveData<List<StepElements>> getStepElements() {
    final String _sql = "SELECT * FROM step_elements";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"step_elements"}, false, new Callable<List<StepElements>>() {
      @Override
      public List<StepElements> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStepElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepElementId");
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "step_id");
          final int _cursorIndexOfItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIds");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId_selectedItemId");
          final List<StepElements> _result = new ArrayList<StepElements>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepElements _item;
            _item = new StepElements();
            // Reading the key back here is the only way in this DAO to learn an id the database
            // assigned, since insertStepElement returns nothing.
            _item.setStepElementId(_cursor.getInt(_cursorIndexOfStepElementId));
            _item.setStepId(_cursor.getString(_cursorIndexOfStepId));
            // itemIds is kept as one text value; nothing here splits or parses it.
            _item.setItemIds(_cursor.getString(_cursorIndexOfItemIds));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all answer_detail rows; column id is copied into answerId, as on insert.
   */
  @Override
  public LiveData<List<AnswerDetail>> getAnswerDetails() {
    final String _sql = "SELECT * FROM answer_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_detail"}, false, new Callable<List<AnswerDetail>>() {
      @Override
      public List<AnswerDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "step_id");
          final int _cursorIndexOfInsertSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_sequence_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_selectedItemId");
          final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId_selectedItemId");
          final List<AnswerDetail> _result = new ArrayList<AnswerDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerDetail _item;
            _item = new AnswerDetail();
            _item.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
            _item.setStepId(_cursor.getString(_cursorIndexOfStepId));
            // insert_sequence_id is read as an int, matching the number written by the insert
            // adapter.
            _item.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            _item.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all answer_input_element rows; because this LiveData watches answer_input_element,
   * each updateGuideImageLocalPath commit triggers a fresh list.
   */
  @Override
  public LiveData<List<AnswerInputElement>> getAnswerInputElements() {
    final String _sql = "SELECT * FROM answer_input_element";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_input_element"}, false, new Callable<List<AnswerInputElement>>() {
      @Override
      public List<AnswerInputElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
          final int _cursorIndexOfElementName = CursorUtil.getColumnIndexOrThrow(_cursor, "elementName");
          final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "element_sequence");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          final int _cursorIndexOfAnswerIdElementSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id_element_sequence");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfGuideImageServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
          // local_path holds whatever updateGuideImageLocalPath last wrote, or the insert value if
          // it was never updated.
          final int _cursorIndexOfGuideImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfAnswerIdElementSequenceSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId_elementSequence_selectedItemId");
          final int _cursorIndexOfAnswerIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId_selectedItemId");
          final List<AnswerInputElement> _result = new ArrayList<AnswerInputElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerInputElement _item;
            _item = new AnswerInputElement();
            _item.setElementId(_cursor.getString(_cursorIndexOfElementId));
            _item.setElementName(_cursor.getString(_cursorIndexOfElementName));
            _item.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
            _item.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
            _item.setAnswerIdElementSequence(_cursor.getString(_cursorIndexOfAnswerIdElementSequence));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setGuideImageServerPath(_cursor.getString(_cursorIndexOfGuideImageServerPath));
            _item.setGuideImageLocalPath(_cursor.getString(_cursorIndexOfGuideImageLocalPath));
            _item.setAnswerIdElementSequenceSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
            _item.setAnswerIdSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all element_attribute rows with all 33 columns; flag and number-like fields come back
   * as the text they were stored as, unparsed.
   */
  @Override
  public LiveData<List<ElementAttribute>> getElementAttributes() {
    final String _sql = "SELECT * FROM element_attribute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"element_attribute"}, false, new Callable<List<ElementAttribute>>() {
      @Override
      public List<ElementAttribute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoIncrementId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_increment_id");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
          final int _cursorIndexOfActionTag = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTag");
          final int _cursorIndexOfAnswerLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "answerLabel");
          final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          final int _cursorIndexOfElementValues = CursorUtil.getColumnIndexOrThrow(_cursor, "elementValues");
          final int _cursorIndexOfGeIdTagRule = CursorUtil.getColumnIndexOrThrow(_cursor, "geIdTagRule");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfIsBarCodeScanner = CursorUtil.getColumnIndexOrThrow(_cursor, "isBarCodeScanner");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
          final int _cursorIndexOfIsMultipleSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultipleSelect");
          final int _cursorIndexOfIsSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchable");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfMaxNumberOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "maxNumberOfImages");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "element_sequence");
          final int _cursorIndexOfAnswerIdElementSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id_element_sequence");
          final int _cursorIndexOfAnswerIdElementSequenceSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId_elementSequence_selectedItemId");
          final int _cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId_elementSequence_selectedItemId_FK");
          final List<ElementAttribute> _result = new ArrayList<ElementAttribute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ElementAttribute _item;
            _item = new ElementAttribute();
            // auto_increment_id is the only column read with getInt, giving callers the id the
            // database assigned where 0 was inserted.
            _item.setAutoIncrementId(_cursor.getInt(_cursorIndexOfAutoIncrementId));
            _item.setComponentId(_cursor.getString(_cursorIndexOfComponentId));
            _item.setActionTag(_cursor.getString(_cursorIndexOfActionTag));
            _item.setAnswerLabel(_cursor.getString(_cursorIndexOfAnswerLabel));
            _item.setBarcodeType(_cursor.getString(_cursorIndexOfBarcodeType));
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            _item.setComponent(_cursor.getString(_cursorIndexOfComponent));
            _item.setDataType(_cursor.getString(_cursorIndexOfDataType));
            _item.setDateFormat(_cursor.getString(_cursorIndexOfDateFormat));
            _item.setDefaultValue(_cursor.getString(_cursorIndexOfDefaultValue));
            _item.setDisabled(_cursor.getString(_cursorIndexOfDisabled));
            _item.setElementValues(_cursor.getString(_cursorIndexOfElementValues));
            _item.setGeIdTagRule(_cursor.getString(_cursorIndexOfGeIdTagRule));
            _item.setImageType(_cursor.getString(_cursorIndexOfImageType));
            _item.setIsBarCodeScanner(_cursor.getString(_cursorIndexOfIsBarCodeScanner));
            _item.setIsEditable(_cursor.getString(_cursorIndexOfIsEditable));
            _item.setIsMandatory(_cursor.getString(_cursorIndexOfIsMandatory));
            _item.setIsMultipleSelect(_cursor.getString(_cursorIndexOfIsMultipleSelect));
            _item.setIsSearchable(_cursor.getString(_cursorIndexOfIsSearchable));
            _item.setIsSelected(_cursor.getString(_cursorIndexOfIsSelected));
            _item.setIsVisible(_cursor.getString(_cursorIndexOfIsVisible));
            _item.setListType(_cursor.getString(_cursorIndexOfListType));
            _item.setMaxLength(_cursor.getString(_cursorIndexOfMaxLength));
            _item.setMaxNumberOfImages(_cursor.getString(_cursorIndexOfMaxNumberOfImages));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
            _item.setElementId(_cursor.getString(_cursorIndexOfElementId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
            _item.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
            _item.setAnswerIdElementSequence(_cursor.getString(_cursorIndexOfAnswerIdElementSequence));
            _item.setAnswerIdElementSequenceSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
            // The _FK column is read into its own field, separately from the column above it,
            // exactly as the two were written.
            _item.setAnswerIdElementSequenceSelectedItemIdForeignKey(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all question_details rows unfiltered; column id is copied into questionId.
   */
  @Override
  public LiveData<List<QuestionDetails>> getQuestionDetails() {
    final String _sql = "SELECT * FROM question_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_details"}, false, new Callable<List<QuestionDetails>>() {
      @Override
      public List<QuestionDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
          final int _cursorIndexOfOptionalEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalEquipment");
          final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "step_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_selectedItemId");
          final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId_selectedItemId");
          final List<QuestionDetails> _result = new ArrayList<QuestionDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDetails _item;
            _item = new QuestionDetails();
            _item.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
            _item.setQuestionTitle(_cursor.getString(_cursorIndexOfQuestionTitle));
            _item.setOptionalEquipment(_cursor.getString(_cursorIndexOfOptionalEquipment));
            // sequence_id comes back as an int for callers that order questions themselves.
            _item.setSequenceId(_cursor.getInt(_cursorIndexOfSequenceId));
            _item.setStepId(_cursor.getString(_cursorIndexOfStepId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            _item.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all question_input_element rows; column id, filled through nullif on insert, comes
   * back as questionElementId.
   */
  @Override
  public LiveData<List<QuestionInputElement>> getQuestionInputElements() {
    final String _sql = "SELECT * FROM question_input_element";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_input_element"}, false, new Callable<List<QuestionInputElement>>() {
      @Override
      public List<QuestionInputElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfElementName = CursorUtil.getColumnIndexOrThrow(_cursor, "elementName");
          final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "elementSequence");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfQuestionIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId_selectedItemId");
          final List<QuestionInputElement> _result = new ArrayList<QuestionInputElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionInputElement _item;
            _item = new QuestionInputElement();
            _item.setQuestionElementId(_cursor.getInt(_cursorIndexOfQuestionElementId));
            _item.setElementName(_cursor.getString(_cursorIndexOfElementName));
            _item.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
            _item.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setQuestionIdSelectedItemId(_cursor.getString(_cursorIndexOfQuestionIdSelectedItemId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all validations rows with their rule fields and element keys, re-run whenever
   * validations changes.
   */
  @Override
  public LiveData<List<Validations>> getValidations() {
    final String _sql = "SELECT * FROM validations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"validations"}, false, new Callable<List<Validations>>() {
      @Override
      public List<Validations> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfValidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "validationId");
          final int _cursorIndexOfInsertionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "insertionSequence");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleFormula");
          final int _cursorIndexOfRuleActionOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleActionOutput");
          final int _cursorIndexOfRuleActionOutputValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleActionOutputValue");
          final int _cursorIndexOfRuleAction = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleAction");
          final int _cursorIndexOfRuleActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleActionId");
          final int _cursorIndexOfRuleActionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleActionDesc");
          final int _cursorIndexOfQuestionsList = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsList");
          final int _cursorIndexOfNoOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfElement");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "element_sequence");
          final int _cursorIndexOfAnswerIdElementSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id_element_sequence");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfAnswerIdElementSequenceSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId_elementSequence_selectedItemId");
          final int _cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId_elementSequence_selectedItemId_FK");
          final List<Validations> _result = new ArrayList<Validations>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Validations _item;
            _item = new Validations();
            // Both numeric columns, validationId and insertionSequence, are read with getInt;
            // every other column is text.
            _item.setValidationId(_cursor.getInt(_cursorIndexOfValidationId));
            _item.setInsertionSequence(_cursor.getInt(_cursorIndexOfInsertionSequence));
            _item.setRuleId(_cursor.getString(_cursorIndexOfRuleId));
            _item.setRuleName(_cursor.getString(_cursorIndexOfRuleName));
            _item.setRuleFormula(_cursor.getString(_cursorIndexOfRuleFormula));
            _item.setRuleActionOutput(_cursor.getString(_cursorIndexOfRuleActionOutput));
            _item.setRuleActionOutputValue(_cursor.getString(_cursorIndexOfRuleActionOutputValue));
            _item.setRuleAction(_cursor.getString(_cursorIndexOfRuleAction));
            _item.setRuleActionId(_cursor.getString(_cursorIndexOfRuleActionId));
            _item.setRuleActionDesc(_cursor.getString(_cursorIndexOfRuleActionDesc));
            _item.setQuestionsList(_cursor.getString(_cursorIndexOfQuestionsList));
            _item.setNoOfElement(_cursor.getString(_cursorIndexOfNoOfElement));
            _item.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
            _item.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
            _item.setAnswerIdElementSequence(_cursor.getString(_cursorIndexOfAnswerIdElementSequence));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setAnswerIdElementSequenceSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
            _item.setAnswerIdElementSequenceSelectedItemIdForeignKey(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases this query's pooled object when the callable is collected, as in every other
        // LiveData read here.
        _statement.release();
      }
    });
  }
}

/*
 * Maps the form entity classes to SQLite rows and back, so callers can store and observe a form
 * tree of sections, steps, questions, answers, input elements, attributes and validations,
 * together with help texts, checklists, pending downloads, optional equipment and universal types.
 * Writes pass entity arrays or lists to per-table insertion adapters, or bind a shared DELETE,
 * inside one transaction per call. Reads bind arguments into a pooled query and wrap a
 * cursor-to-object mapper in table-observing LiveData, one Single, or a count. The two
 * form-relation reads build the whole tree through nested __fetchRelationship helpers that batch
 * child lookups by key columns.
 */
package com.ge.fieldwork.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
import com.ge.fieldwork.local.entities.SectionLevelImages;
import com.ge.fieldwork.local.entities.StepDetails;
import com.ge.fieldwork.local.entities.StepElements;
import com.ge.fieldwork.local.entities.StepHelp;
import com.ge.fieldwork.local.entities.UniversalTypes;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.local.relational.AnswerInputElementRelationalModel;
import com.ge.fieldwork.local.relational.AnswerRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.local.relational.QuestionRelationalModel;
import com.ge.fieldwork.local.relational.SectionRelationalModel;
import com.ge.fieldwork.local.relational.StepRelationalModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for the form templates, their section, step, question and answer tree, the downloaded
 * and pending checklists and the universal types. The SQL follows the tables FieldWorkDatabase_Impl
 * creates, not the @Query texts of AllFormsDao. Every write runs in its own transaction and every
 * LiveData query re-runs when one of its tables changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllFormsDao_Impl implements AllFormsDao {
  // Every adapter, shared statement and query in this class runs against this database.
  // Transactions, cursors and the invalidation tracker behind each LiveData all come from it, so a
  // write made through any other DAO on the same database also re-runs the observers here.
  private final RoomDatabase __db;

  // Each insertion adapter holds one compiled INSERT for its entity type and binds one entity into
  // it at a time. The conflict clause is not the same for every table. form_details,
  // optional_equipment_details, form_help, form_details_to_download and universal_types use OR
  // ABORT, so a constraint clash throws and the caller's transaction rolls back. The other
  // fourteen tables use OR REPLACE, so a clash deletes the old row and keeps the new one.
  private final EntityInsertionAdapter<FormDetails> __insertionAdapterOfFormDetails;

  private final EntityInsertionAdapter<SectionDetails> __insertionAdapterOfSectionDetails;

  private final EntityInsertionAdapter<StepDetails> __insertionAdapterOfStepDetails;

  private final EntityInsertionAdapter<QuestionDetails> __insertionAdapterOfQuestionDetails;

  private final EntityInsertionAdapter<StepHelp> __insertionAdapterOfStepHelp;

  // This adapter and the ones for question_input_element, element_attribute and validations send
  // their numeric id through nullif(?, 0). A 0 id therefore means "let the database choose", and
  // any other value is stored exactly as given.
  private final EntityInsertionAdapter<StepElements> __insertionAdapterOfStepElements;

  private final EntityInsertionAdapter<QuestionInputElement> __insertionAdapterOfQuestionInputElement;

  private final EntityInsertionAdapter<AnswerDetail> __insertionAdapterOfAnswerDetail;

  private final EntityInsertionAdapter<AnswerInputElement> __insertionAdapterOfAnswerInputElement;

  private final EntityInsertionAdapter<ElementAttribute> __insertionAdapterOfElementAttribute;

  private final EntityInsertionAdapter<Validations> __insertionAdapterOfValidations;

  private final EntityInsertionAdapter<QuestionHelp> __insertionAdapterOfQuestionHelp;

  private final EntityInsertionAdapter<SectionHelp> __insertionAdapterOfSectionHelp;

  private final EntityInsertionAdapter<DownloadChecklist> __insertionAdapterOfDownloadChecklist;

  private final EntityInsertionAdapter<OptionalEquipmentDetails> __insertionAdapterOfOptionalEquipmentDetails;

  private final EntityInsertionAdapter<FormHelp> __insertionAdapterOfFormHelp;

  private final EntityInsertionAdapter<FormDetailsToDownload> __insertionAdapterOfFormDetailsToDownload;

  private final EntityInsertionAdapter<ItemIdsAnswerQuestions> __insertionAdapterOfItemIdsAnswerQuestions;

  // This is the only adapter whose insert also reports a row id back to the caller, through
  // insertUniversalTypes.
  private final EntityInsertionAdapter<UniversalTypes> __insertionAdapterOfUniversalTypes;

  // A shared statement compiles its DELETE once and hands it out through acquire and release.
  // While one caller holds it, another caller gets a separately compiled copy rather than waiting.
  // Each delete method binds its own arguments after acquiring, so no arguments carry over between
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOptionalEquipments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedForm;

  // Builds every adapter and shared statement up front but compiles no SQL here. Each statement is
  // compiled the first time it is acquired, against the database passed in.
  public AllFormsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormDetails = new EntityInsertionAdapter<FormDetails>(__db) {
      @Override
      public String createQuery() {
        // The eleven column names pair in order with the eleven placeholders and with bind indexes
        // 1 to 11 below. Adding or removing a column means changing the name list, the placeholder
        // count and every later index together. If they drift apart, values are silently stored in
        // the wrong columns.
        return "INSERT OR ABORT INTO `form_details` (`id`,`selected_item_id`,`sectionCount`,`projectApplicability`,`formName`,`checkListType`,`versionNo`,`versionList`,`id_selectedItemId`,`selectedHierarchyName`,`selectedHierarchyCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormDetails value) {
        // Every nullable String getter is written as SQL NULL, never as an empty string. A field
        // left null therefore never matches a later "column = ?" lookup, because in SQL NULL
        // equals nothing, not even another NULL.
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
    // Adapter for section_details rows. formId_selectedItemId, bound at index 10, is the column
    // the form relation later compares with a form's id_selectedItemId.
    this.__insertionAdapterOfSectionDetails = new EntityInsertionAdapter<SectionDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the same section be written twice without an error. The second write
        // removes the conflicting row and inserts the new values in its place. One clash no longer
        // fails the whole insertSectionDetails batch, unlike the OR ABORT tables.
        return "INSERT OR REPLACE INTO `section_details` (`id`,`sectionName`,`sectionLabel`,`stepCount`,`isPunchlistSection`,`form_id`,`selected_item_id`,`insert_sequence_id`,`id_selectedItemId`,`formId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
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
        // insertSequenceId has no null branch, so the getter yields a primitive that is always
        // bound as a number. A section whose sequence was never set is stored with 0, not NULL.
        // Reading it back with getInt gives 0 either way.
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
    // Adapter for step_details rows. sectionId_selectedItemId at index 9 is the column that
    // attaches a step to a section in the relational load and in getStepDetailsCount's join.
    this.__insertionAdapterOfStepDetails = new EntityInsertionAdapter<StepDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `step_details` (`id`,`stepName`,`stepLabel`,`stepCount`,`sequence_id`,`section_id`,`selected_item_id`,`id_selectedItemId`,`sectionId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?,?)";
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
        // sequence_id is bound as a number with no null path. Every step row therefore has a
        // concrete sequence_id, 0 when the entity never set it.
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
    // Adapter for question_details. A question is attached to its step by stepId_selectedItemId,
    // index 8, in the relational load. getQuestionsFromStepId and getQuestionsCountFromStepId
    // filter on the plain step_id at index 5 instead.
    this.__insertionAdapterOfQuestionDetails = new EntityInsertionAdapter<QuestionDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `question_details` (`id`,`questionTitle`,`optionalEquipment`,`sequence_id`,`step_id`,`selected_item_id`,`id_selectedItemId`,`stepId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?)";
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
        // This sequence_id is the sort key of getQuestionsFromStepId. Two questions saved with the
        // same value come back in an order SQLite does not define, and an unset value sorts as 0,
        // ahead of every positive sequence.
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
    // Adapter for step_help rows. Indexes 6 and 7 carry the help-text key column and the step key
    // column. Only stepId_selectedItemId at index 7 is used when help is attached to a step.
    this.__insertionAdapterOfStepHelp = new EntityInsertionAdapter<StepHelp>(__db) {
      @Override
      public String createQuery() {
        // A help row with the right step_id but a null or different stepId_selectedItemId is
        // stored, yet it never appears under any step in the form tree. The tree attaches rows
        // only through the latter column.
        return "INSERT OR REPLACE INTO `step_help` (`helpTextId`,`imageUrl`,`helpTextDesc`,`step_id`,`selected_item_id`,`help_text_id_selected_item_id`,`stepId_selectedItemId`) VALUES (?,?,?,?,?,?,?)";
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
    // Adapter for step_elements. Unlike the string-keyed tables, its first column is numeric and
    // may be left for the database to assign.
    this.__insertionAdapterOfStepElements = new EntityInsertionAdapter<StepElements>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL. The database then picks the next row id for a
        // new row instead of reusing 0. Any other stepElementId targets that row, and OR REPLACE
        // overwrites it.
        return "INSERT OR REPLACE INTO `step_elements` (`stepElementId`,`step_id`,`itemIds`,`selected_item_id`,`stepId_selectedItemId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepElements value) {
        // The id is bound unconditionally as a long. For example, two new entities both holding 0
        // become two separate rows with fresh ids. Two entities both holding 5 leave one row, the
        // second write replacing the first.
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
    // Adapter for question_input_element rows. questionId_selectedItemId at index 6 is the column
    // the question relation matches against a question's id_selectedItemId.
    this.__insertionAdapterOfQuestionInputElement = new EntityInsertionAdapter<QuestionInputElement>(__db) {
      @Override
      public String createQuery() {
        // The id column goes through nullif like step_elements. Elements built with the default id
        // 0 are inserted as new rows rather than replacing one another.
        return "INSERT OR REPLACE INTO `question_input_element` (`id`,`elementName`,`elementSequence`,`question_id`,`selected_item_id`,`questionId_selectedItemId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionInputElement value) {
        // getQuestionElementId is written to the column named id. getQuestionInputElements reads
        // that same column back into questionElementId, so the entity field and the column name
        // differ.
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
    // Adapter for answer_detail rows. Answers hang under a step through stepId_selectedItemId at
    // index 6. Their own id_selectedItemId at index 5 is what answer input elements point back to.
    this.__insertionAdapterOfAnswerDetail = new EntityInsertionAdapter<AnswerDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `answer_detail` (`id`,`step_id`,`insert_sequence_id`,`selected_item_id`,`id_selectedItemId`,`stepId_selectedItemId`) VALUES (?,?,?,?,?,?)";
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
        // insert_sequence_id is bound as a plain number with no null path. It is stored with each
        // answer but not used for ordering by any query in this class.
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
    // Adapter for answer_input_element rows. This table links in both directions: up to answers
    // through answerId_selectedItemId, and down to attributes and validations through
    // answerId_elementSequence_selectedItemId.
    this.__insertionAdapterOfAnswerInputElement = new EntityInsertionAdapter<AnswerInputElement>(__db) {
      @Override
      public String createQuery() {
        // Ten columns, all text, with no numeric id and no nullif. Whatever element_id the entity
        // carries is stored as given, and a clash on the table's key replaces the earlier row.
        return "INSERT OR REPLACE INTO `answer_input_element` (`element_id`,`elementName`,`element_sequence`,`answer_id`,`answer_id_element_sequence`,`selected_item_id`,`server_path`,`local_path`,`answerId_elementSequence_selectedItemId`,`answerId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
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
        // The guide image paths are written to server_path and local_path. The column names do not
        // follow the getter names, so a rename on either side must keep this pairing, and the
        // matching reads in getAnswerInputElements and the relation helper with it.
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
        // Index 9 is the value that element_attribute and validations rows must repeat in their
        // _FK column to be attached to this element when the form tree is loaded.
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
    // Adapter for element_attribute, the widest table here with thirty-three columns. Every column
    // except the first is text, including flags such as isMandatory, isVisible and isEditable,
    // which are stored as whatever string the getter returns.
    this.__insertionAdapterOfElementAttribute = new EntityInsertionAdapter<ElementAttribute>(__db) {
      @Override
      public String createQuery() {
        // Thirty-three names and thirty-three placeholders. Only the first placeholder is wrapped
        // in nullif, so an attribute with auto_increment_id 0 gets a new row. A non-zero id
        // replaces the row with that id.
        return "INSERT OR REPLACE INTO `element_attribute` (`auto_increment_id`,`componentId`,`actionTag`,`answerLabel`,`barcodeType`,`color`,`component`,`dataType`,`dateFormat`,`defaultValue`,`disabled`,`elementValues`,`geIdTagRule`,`imageType`,`isBarCodeScanner`,`isEditable`,`isMandatory`,`isMultipleSelect`,`isSearchable`,`isSelected`,`isVisible`,`listType`,`maxLength`,`maxNumberOfImages`,`name`,`uniqueCode`,`element_id`,`selected_item_id`,`answer_id`,`element_sequence`,`answer_id_element_sequence`,`answerId_elementSequence_selectedItemId`,`answerId_elementSequence_selectedItemId_FK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementAttribute value) {
        // getAutoIncrementId is bound as a long without a null branch; a fresh entity normally
        // carries 0 here, which the nullif above turns into an assigned id.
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
        // The _FK value at index 33 ties the attribute to its answer input element in the
        // relational load. An attribute saved with this left null is stored, but it is never
        // attached to any element in the tree.
        if (value.getAnswerIdElementSequenceSelectedItemIdForeignKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAnswerIdElementSequenceSelectedItemIdForeignKey());
        }
      }
    };
    // Adapter for validations. Like element_attribute, it carries the answer, element-sequence and
    // selected-item columns, and it attaches to answer input elements through the _FK column.
    this.__insertionAdapterOfValidations = new EntityInsertionAdapter<Validations>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns. validationId passes through nullif, so 0 asks for a fresh id while any
        // other value replaces the row holding that id.
        return "INSERT OR REPLACE INTO `validations` (`validationId`,`insertionSequence`,`ruleId`,`ruleName`,`ruleFormula`,`ruleActionOutput`,`ruleActionOutputValue`,`ruleAction`,`ruleActionId`,`ruleActionDesc`,`questionsList`,`noOfElement`,`answer_id`,`element_sequence`,`answer_id_element_sequence`,`selected_item_id`,`answerId_elementSequence_selectedItemId`,`answerId_elementSequence_selectedItemId_FK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Validations value) {
        // The first two values are primitives bound with no null path. An unset insertionSequence
        // is stored as 0, and getValidations reads it back with getInt, so 0 and "never set" look
        // the same.
        stmt.bindLong(1, value.getValidationId());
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
        // Index 18 is the value compared with an answer input element's
        // answerId_elementSequence_selectedItemId in the relation helper. It must be filled for
        // the rule to appear under its element.
        if (value.getAnswerIdElementSequenceSelectedItemIdForeignKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAnswerIdElementSequenceSelectedItemIdForeignKey());
        }
      }
    };
    // Adapter for question_help. The same seven-column layout as step_help, section_help and
    // form_help, but the last column links to a question rather than a step.
    this.__insertionAdapterOfQuestionHelp = new EntityInsertionAdapter<QuestionHelp>(__db) {
      @Override
      public String createQuery() {
        // questionId_selectedItemId, the seventh column, is the only link the relational load uses
        // between a help row and its question. The plain question_id is stored but not used for
        // matching in this class.
        return "INSERT OR REPLACE INTO `question_help` (`helpTextId`,`imageUrl`,`helpTextDesc`,`question_id`,`selected_item_id`,`help_text_id_selected_item_id`,`questionId_selectedItemId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionHelp value) {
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
        if (value.getHelpTextIdSelectedItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHelpTextIdSelectedItemId());
        }
        if (value.getQuestionIdSelectedItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestionIdSelectedItemId());
        }
      }
    };
    // Adapter for section_help. Rows are attached to a section when their sectionId_selectedItemId
    // equals the section's id_selectedItemId.
    this.__insertionAdapterOfSectionHelp = new EntityInsertionAdapter<SectionHelp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, like the step and question help tables, so saving a help entry again with an
        // existing key overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `section_help` (`helpTextId`,`imageUrl`,`helpTextDesc`,`section_id`,`selected_item_id`,`help_text_id_selected_item_id`,`sectionId_selectedItemId`) VALUES (?,?,?,?,?,?,?)";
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
    // Adapter for download_checklist. ssoId and baseFormId drive getMyFormsCount and
    // getDownloadedCheckListCount. checkListId feeds the NOT IN filter of the two pending-download
    // queries.
    this.__insertionAdapterOfDownloadChecklist = new EntityInsertionAdapter<DownloadChecklist>(__db) {
      @Override
      public String createQuery() {
        // Twelve text columns with OR REPLACE. A checklist saved twice under the same key ends up
        // as one row, which keeps the counts above from double-counting that checklist.
        return "INSERT OR REPLACE INTO `download_checklist` (`checkListId`,`checkListName`,`baseFormId`,`createdDate`,`language`,`moduleName`,`status`,`subFunctionName`,`tagToForm`,`ssoId`,`versionNo`,`dateAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChecklist value) {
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
    // Adapter for optional_equipment_details. It has only three columns, two of them numeric.
    this.__insertionAdapterOfOptionalEquipmentDetails = new EntityInsertionAdapter<OptionalEquipmentDetails>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT, so inserting an equipment row that clashes with an existing one throws instead
        // of replacing it. deleteAllOptionalEquipments is the only removal offered for this table.
        return "INSERT OR ABORT INTO `optional_equipment_details` (`asset_id`,`turbine_id`,`optionalEquipmentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionalEquipmentDetails value) {
        // asset_id and optionalEquipmentId are bound as longs with no null path. Unset values are
        // stored as 0. turbine_id is the only nullable column here and the one
        // getOptionalEquipmentsForTurbine filters on.
        stmt.bindLong(1, value.getAssetId());
        if (value.getTurbineId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTurbineId());
        }
        stmt.bindLong(3, value.getOptionalEquipmentId());
      }
    };
    // Adapter for form_help. Rows attach to a form through formId_selectedItemId matching the
    // form's id_selectedItemId.
    this.__insertionAdapterOfFormHelp = new EntityInsertionAdapter<FormHelp>(__db) {
      @Override
      public String createQuery() {
        // Unlike step, section and question help, form help uses OR ABORT. Saving the same help
        // entry twice throws, and the whole insertFormHelp call is rolled back, including entries
        // that did not clash.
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
    // Adapter for form_details_to_download, the per-user list of forms on offer. A row leaves the
    // pending results once download_checklist holds a checkListId equal to its form_id for the
    // same user, or when deleteDownloadedForm removes it.
    this.__insertionAdapterOfFormDetailsToDownload = new EntityInsertionAdapter<FormDetailsToDownload>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT with ten text columns. Inserting a list that repeats an entry already stored
        // throws, so none of that list is kept.
        return "INSERT OR ABORT INTO `form_details_to_download` (`form_id`,`sso_id`,`formName`,`versionNo`,`language`,`baseFormId`,`moduleName`,`createdDate`,`status`,`tagToForm`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormDetailsToDownload value) {
        if (value.getFormId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormId());
        }
        if (value.getSsoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSsoId());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersionNo());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getBaseFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBaseFormId());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModuleName());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getTagToForm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagToForm());
        }
      }
    };
    // Adapter for item_ids_answer_question rows, which link an answer and a question to a set of
    // item ids under one step.
    this.__insertionAdapterOfItemIdsAnswerQuestions = new EntityInsertionAdapter<ItemIdsAnswerQuestions>(__db) {
      @Override
      public String createQuery() {
        // Only four columns. stepId_selectedItemId is the key that attaches these rows to a step
        // in the relational load, and OR REPLACE makes a second save with the same key overwrite
        // the first.
        return "INSERT OR REPLACE INTO `item_ids_answer_question` (`answer_id`,`question_id`,`item_ids`,`stepId_selectedItemId`) VALUES (?,?,?,?)";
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
        if (value.getStepId_selectedItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStepId_selectedItemId());
        }
      }
    };
    // Adapter for universal_types, the rows behind getUniversalTypes, getUniversalTypesChildren
    // and getNoOfLevels, and the universal-type list of each form in the relation.
    this.__insertionAdapterOfUniversalTypes = new EntityInsertionAdapter<UniversalTypes>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT, so a clash throws. level at index 8 is stored as text and only cast to a
        // number in getNoOfLevels. insert_sequence_id at index 14 is the sort key of the two list
        // queries.
        return "INSERT OR ABORT INTO `universal_types` (`itemId`,`itemName`,`uniqueCode`,`parentId`,`respId`,`componentId`,`inspectionType`,`level`,`origId`,`random`,`componentType`,`form_id`,`selected_item_id`,`insert_sequence_id`,`formId_selectedItemId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniversalTypes value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getUniqueCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueCode());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getRespId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRespId());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponentId());
        }
        if (value.getInspectionType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectionType());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLevel());
        }
        if (value.getOrigId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrigId());
        }
        if (value.getRandom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRandom());
        }
        if (value.getComponentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComponentType());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFormId());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelectedItemId());
        }
        // insert_sequence_id is a primitive bound without a null check. Items saved without
        // setting it all store 0 and sort together, in no defined order among themselves.
        stmt.bindLong(14, value.getInsertSequenceId());
        if (value.getFormIdSelectedItemId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFormIdSelectedItemId());
        }
      }
    };
    // Each call of deleteAllOptionalEquipments runs this statement with no arguments.
    this.__preparedStmtOfDeleteAllOptionalEquipments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every optional equipment row for every turbine is removed in one
        // statement.
        final String _query = "DELETE FROM optional_equipment_details";
        return _query;
      }
    };
    // Shared statement for deleteFormDetails, reused across calls with a freshly bound id.
    this.__preparedStmtOfDeleteFormDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so every selected_item_id copy of that form goes. For example, a
        // form stored for two items loses both rows. The statement itself deletes only from
        // form_details; sections, steps and help rows keep their own rows.
        final String _query = "DELETE FROM form_details WHERE id = ?";
        return _query;
      }
    };
    // Shared statement for deleteDownloadedForm with two argument slots.
    this.__preparedStmtOfDeleteDownloadedForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. A null argument binds NULL, which equals nothing, so the call
        // deletes no rows.
        final String _query = "DELETE FROM form_details_to_download WHERE form_id = ? AND sso_id = ?";
        return _query;
      }
    };
  }

  // Inserts every given form in one transaction. With OR ABORT, a single clashing form throws out
  // of insert. The throw skips setTransactionSuccessful, and endTransaction then undoes the forms
  // already written in the same call. An empty array commits an empty transaction.
  @Override
  public void insertFormDetails(final FormDetails... formDetails) {
    // Room rejects this blocking call when it is made from inside a coroutine transaction. Every
    // write method in this class starts with the same check.
    __db.assertNotSuspendingTransaction();
    // Wrapping even a single-statement insert in a transaction makes a multi-entity call
    // all-or-nothing. It also lets the invalidation tracker report all the changed rows once the
    // transaction ends.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds and executes it once per array element
      // in array order, then releases it.
      __insertionAdapterOfFormDetails.insert(formDetails);
      // Reached only if every insert succeeded. Without this flag, endTransaction rolls the
      // changes back instead of committing them.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. When it ends the outermost transaction, Room checks
      // which tables changed and wakes the LiveData queries observing form_details.
      __db.endTransaction();
    }
  }

  // Returns every form_details row, unfiltered and in no defined order. The LiveData runs the
  // query only while it has active observers, and again after each committed change to
  // form_details, emitting a new list every time.
  @Override
  public LiveData<List<FormDetails>> getFormDetails() {
    // No arguments, so the query is identical on every re-run, and the same pooled statement can
    // serve the whole life of the LiveData.
    final String _sql = "SELECT * FROM form_details";
    // acquire(_sql, 0) takes a pooled query object with no argument slots. It is kept rather than
    // released after the first run, because invalidation can call the callable again at any time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker what to watch. false runs the callable
    // on Room's query executor rather than its transaction executor, since one SELECT needs no
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_details"}, false, new Callable<List<FormDetails>>() {
      @Override
      public List<FormDetails> call() throws Exception {
        // false asks Room not to copy the cursor into memory. The rows are read in one forward
        // pass, so the cursor's own window is enough.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row.
          // getColumnIndexOrThrow throws if the table has no such column, which fails this
          // background run instead of leaving a field silently unset.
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
          // Pre-sizing the list to the row count avoids regrowth while copying. An empty table
          // yields an empty list, never null.
          final List<FormDetails> _result = new ArrayList<FormDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormDetails _item;
            _item = new FormDetails();
            // The column named id is read into formId. getString returns null for a NULL cell, so
            // a field stored as NULL comes back as null.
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
          // The cursor is closed on every path, including when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage collected, that
      // is after the LiveData holding it is gone. Every read in this class ties its query's
      // release to its callable the same way.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes all given sections in one transaction. Because section_details uses OR REPLACE, an
  // existing key is overwritten rather than failing. Any other failure still rolls back the whole
  // batch, including sections written earlier in the same call.
  @Override
  public void insertSectionDetails(final SectionDetails... sectionDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionDetails.insert(sectionDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every section_details row, unfiltered and unsorted, and re-runs after any committed
  // change to that table.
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
          // An empty table gives an empty list. The LiveData then emits that empty list rather
          // than null.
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
            // insert_sequence_id is read with getInt, so a NULL cell becomes 0. The entity cannot
            // tell an unset sequence from a stored 0.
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

  // Writes steps in one transaction with OR REPLACE. A step whose key already exists is
  // overwritten, and any other failure undoes the whole batch.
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

  // Emits every step_details row with no filter or order. getQuestionsFromStepId is the only
  // question read that sorts; no step read here does.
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
            // sequence_id comes back through getInt, so a NULL stored by some other writer reads
            // as 0 here.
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

  // Writes questions in one transaction. Thanks to OR REPLACE, re-saving a question with the same
  // key replaces it, which also replaces its sequence_id and therefore its place in
  // getQuestionsFromStepId's order.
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

  // Emits all question rows across every step and selected item, unsorted. Use
  // getQuestionsFromStepId for one step's questions in sequence order.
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

  // Returns the questions of one step sorted by sequence_id ascending. Matching uses step_id alone
  // and ignores selected_item_id, so questions stored under different selected_item_id values but
  // the same step_id come back together in one list.
  @Override
  public LiveData<List<QuestionDetails>> getQuestionsFromStepId(final String stepId) {
    // ORDER BY sequence_id alone leaves ties unordered. Questions sharing a sequence value may
    // swap places between emissions.
    final String _sql = "SELECT * FROM question_details WHERE step_id = ? ORDER BY sequence_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null stepId binds NULL, and step_id = NULL is never true in SQL. The result is an empty
    // list, not the questions whose step_id is null.
    if (stepId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stepId);
    }
    // Any change to question_details re-runs this query, including changes to other steps'
    // questions. Observers may therefore receive an equal list again.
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

  // Counts the questions whose plain step_id matches, across every selected_item_id. For example,
  // one step stored for two items with three questions each gives 6.
  @Override
  public LiveData<Integer> getQuestionsCountFromStepId(final String stepId) {
    // count(*) always yields exactly one row, even when nothing matches, so the value is 0 rather
    // than null. The null branches below only apply to queries that can return no row or a NULL.
    final String _sql = "SELECT count(*) FROM question_details WHERE step_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stepId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stepId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst positions on the single aggregate row. If it ever failed, the LiveData
          // would emit null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Counts the section_details rows whose form_id and id both match. A section stored for two
  // selected items counts as 2, and a null on either argument gives 0.
  @Override
  public LiveData<Integer> getSectionDetailsCount(final String formId, final String sectionId) {
    // The filter uses the plain form_id and id, not the key columns that link sections to forms in
    // the relation, so a section counts here even if its formId_selectedItemId is unset.
    final String _sql = "SELECT count(*) FROM section_details WHERE form_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"section_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Counts the steps of one section within one form. The join links each step to its section rows
  // through the step's sectionId_selectedItemId and the section's id_selectedItemId.
  @Override
  public LiveData<Integer> getStepDetailsCount(final String formId, final String sectionId) {
    // Steps whose sectionId_selectedItemId matches no section are not counted. A step that matches
    // two section rows sharing the same id_selectedItemId counts twice. For example, 4 steps under
    // one matching section give 4; the same steps under two such rows give 8.
    final String _sql = "SELECT count(*) FROM step_details s JOIN section_details c ON s.sectionId_selectedItemId = c.id_selectedItemId WHERE c.form_id = ? AND s.section_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Both tables are observed, because a change to either side can change the join and therefore
    // the count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"step_details","section_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Counts the distinct base forms among one user's downloaded checklists, matched through ssoId.
  // The parameter userId is what gets compared with ssoId.
  @Override
  public LiveData<Integer> getMyFormsCount(final String userId) {
    // DISTINCT ignores repeats and NULLs. For example, rows with baseFormId A, A, B and NULL give
    // 2. No rows for the user gives 0.
    final String _sql = "SELECT count(DISTINCT baseFormId) FROM download_checklist WHERE ssoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_checklist"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Writes step help rows in one transaction with OR REPLACE. A help row keeps its link to the
  // step only through the stepId_selectedItemId it carries.
  @Override
  public void insertStepTextHelp(final StepHelp... stepHelps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepHelp.insert(stepHelps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes step elements in one transaction. Those with stepElementId 0 get new ids through
  // nullif; the others replace any row holding the same id.
  @Override
  public void insertStepElement(final StepElements... stepElements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepElements.insert(stepElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every step_elements row, unsorted, after each change to that table.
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
            // stepElementId is read with getInt, so it round-trips only while the assigned row ids
            // fit in an int.
            _item.setStepElementId(_cursor.getInt(_cursorIndexOfStepElementId));
            _item.setStepId(_cursor.getString(_cursorIndexOfStepId));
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

  // Emits every step_help row, unsorted, after each change to step_help.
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
          // The help-text key column is read by its snake_case name help_text_id_selected_item_id,
          // while the step link uses the camelCase stepId_selectedItemId. Both spellings must
          // match the table exactly, or getColumnIndexOrThrow fails.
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

  // Writes question input elements in one transaction. An id of 0 becomes a new row, and a
  // non-zero id replaces that row.
  @Override
  public void insertQuestionInputElement(final QuestionInputElement... questionInputElements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionInputElement.insert(questionInputElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits all question input elements for every question, in no defined order.
  @Override
  public LiveData<List<QuestionInputElement>> getQuestionInputElements() {
    final String _sql = "SELECT * FROM question_input_element";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_input_element"}, false, new Callable<List<QuestionInputElement>>() {
      @Override
      public List<QuestionInputElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column id is read into questionElementId, mirroring the write side's mapping.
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

  // Writes answers in one transaction with OR REPLACE. Re-saving an answer with the same key
  // replaces it, along with its stored insert_sequence_id.
  @Override
  public void insertAnswerDetail(final AnswerDetail... answerDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerDetail.insert(answerDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every answer_detail row with no filter or sort. getAnswersFromStepId narrows by step.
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

  // Writes answer input elements in one transaction. Their two link columns decide where each
  // element shows up when the form tree is loaded.
  @Override
  public void insertAnswerInputElement(final AnswerInputElement... answerInputElements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerInputElement.insert(answerInputElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits all answer input elements, unsorted, after each change to answer_input_element.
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
          // server_path and local_path are read into the guide-image fields, the reverse of the
          // pairing in the insert adapter.
          final int _cursorIndexOfGuideImageServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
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

  // Writes element attributes in one transaction. A 0 auto_increment_id gets a new row; any other
  // id replaces the stored row.
  @Override
  public void insertElementAttribute(final ElementAttribute... elementAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElementAttribute.insert(elementAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every element_attribute row with all thirty-three columns. Each run maps every row, so
  // on a large table this is the costliest of the flat reads here.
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
            // auto_increment_id is read with getInt. Every other attribute field is read as a
            // String, whatever the value looks like.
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

  // Writes validation rules in one transaction. validationId 0 produces a new row, and a non-zero
  // id overwrites that row.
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

  // Emits every validations row, unsorted. Nothing here orders by insertionSequence, so callers
  // that need that order must sort the list themselves.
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
        _statement.release();
      }
    });
  }

  // Takes a plain array rather than varargs, so callers pass an array explicitly. Otherwise it is
  // the same one-transaction batch, with OR REPLACE on question_help.
  @Override
  public void insertQuestionHelp(final QuestionHelp[] questionHelps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionHelp.insert(questionHelps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes section help rows in one transaction with OR REPLACE. Each row joins its section
  // through sectionId_selectedItemId in the form tree.
  @Override
  public void insertSectionTextHelp(final SectionHelp... sectionHelps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionHelp.insert(sectionHelps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every section_help row, unsorted, after each change to that table.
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

  // Writes downloaded checklists in one transaction with OR REPLACE. The commit wakes every
  // observer of download_checklist, including both count queries and both pending-download
  // queries.
  @Override
  public void insertDownloadChecklist(final DownloadChecklist... downloadChecklists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadChecklist.insert(downloadChecklists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same SQL and mapping as getDownloadedCheckList. Each call still builds its own LiveData and
  // pooled query.
  @Override
  public LiveData<List<DownloadChecklist>> getDownloadCheckListDetails() {
    final String _sql = "SELECT * FROM download_checklist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_checklist"}, false, new Callable<List<DownloadChecklist>>() {
      @Override
      public List<DownloadChecklist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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

  // Removes every optional equipment row in one transaction, for all turbines at once. The number
  // of deleted rows is not reported to the caller.
  @Override
  public void deleteAllOptionalEquipments() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // no other call can reuse this instance mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOptionalEquipments.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so a failed delete still returns the statement for later calls.
      __preparedStmtOfDeleteAllOptionalEquipments.release(_stmt);
    }
  }

  // Inserts the whole list in one transaction with OR ABORT. One clashing row throws and undoes
  // the rows inserted before it in the same call. Rows with clashing values must therefore be
  // removed before a list is saved again.
  @Override
  public void insertOptionalEquipments(final List<OptionalEquipmentDetails> equipmentDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The List overload of insert walks the list in order. An empty list commits an empty
      // transaction.
      __insertionAdapterOfOptionalEquipmentDetails.insert(equipmentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the optional equipment of one turbine, matched on turbine_id. There is no ORDER BY, so
  // rows come back in whatever order SQLite reads them.
  @Override
  public LiveData<List<OptionalEquipmentDetails>> getOptionalEquipmentsForTurbine(final String turbineId) {
    final String _sql = "SELECT * FROM optional_equipment_details WHERE turbine_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null turbineId binds NULL and matches nothing, so rows stored with a NULL turbine_id
    // cannot be listed through this method.
    if (turbineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, turbineId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"optional_equipment_details"}, false, new Callable<List<OptionalEquipmentDetails>>() {
      @Override
      public List<OptionalEquipmentDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbine_id");
          final int _cursorIndexOfOptionalEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalEquipmentId");
          final List<OptionalEquipmentDetails> _result = new ArrayList<OptionalEquipmentDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OptionalEquipmentDetails _item;
            _item = new OptionalEquipmentDetails();
            // asset_id and optionalEquipmentId are read with getInt, so a NULL cell reads as 0,
            // the same as a stored 0.
            _item.setAssetId(_cursor.getInt(_cursorIndexOfAssetId));
            _item.setTurbineId(_cursor.getString(_cursorIndexOfTurbineId));
            _item.setOptionalEquipmentId(_cursor.getInt(_cursorIndexOfOptionalEquipmentId));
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

  // Emits every form_help row for every form, unsorted. Per-form help comes through the form
  // relation instead.
  @Override
  public LiveData<List<FormHelp>> getFormHelp() {
    final String _sql = "SELECT * FROM form_help";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_help"}, false, new Callable<List<FormHelp>>() {
      @Override
      public List<FormHelp> call() throws Exception {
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

  // Writes form help rows in one transaction with OR ABORT. A repeated entry throws, and the whole
  // call, valid entries included, is rolled back.
  @Override
  public void insertFormHelp(final FormHelp... formHelps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormHelp.insert(formHelps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads one form with its whole tree. The form row brings its help, sections and universal
  // types. Each section brings help, images and steps. Each step brings help, elements, questions,
  // answers and item-id links, down to input elements with attributes and validations. The first
  // matching row becomes the result.
  @Override
  public LiveData<FormRelationalModel> getFormDetailsRelation(final String templateId, final String siteId) {
    // templateId is compared with id and siteId with selected_item_id. Either argument being null
    // yields no row, and so a null result.
    final String _sql = "SELECT * FROM form_details WHERE id = ? AND selected_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 2;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    // Every table the tree reads is observed, so a write to any one of them, even to an unrelated
    // form, re-runs the full load. true runs the callable on Room's transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_help","section_help","section_level_images","step_help","step_elements","question_help","question_input_element","question_details","element_attribute","validations","answer_input_element","answer_detail","item_ids_answer_question","step_details","section_details","universal_types","form_details"}, true, new Callable<FormRelationalModel>() {
      @Override
      public FormRelationalModel call() throws Exception {
        // One transaction spans the parent query and every nested child query. No write through
        // this database can land between them, so a form is never built from a half-written tree.
        __db.beginTransaction();
        try {
          // true lets Room copy the rows into memory when its cursor window cannot hold them all.
          // This cursor is walked twice, first to gather keys and then to build results, and the
          // copy keeps the second walk independent of window refills.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // One map per direct child relation, each keyed by the form's id_selectedItemId. Every
            // value starts as an empty list and is filled in place by the matching fetch helper.
            final ArrayMap<String, ArrayList<FormHelp>> _collectionFormHelp = new ArrayMap<String, ArrayList<FormHelp>>();
            final ArrayMap<String, ArrayList<SectionRelationalModel>> _collectionSectionDetails = new ArrayMap<String, ArrayList<SectionRelationalModel>>();
            final ArrayMap<String, ArrayList<UniversalTypes>> _collectionUniversalTypes = new ArrayMap<String, ArrayList<UniversalTypes>>();
            // First pass: each row with a non-null id_selectedItemId registers its key in all
            // three maps. A repeated key reuses the existing list, so two form rows with the same
            // key end up sharing one child list.
            while (_cursor.moveToNext()) {
              // Rows whose key is NULL are skipped here. They get no child query and no entry in
              // any map.
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
                ArrayList<FormHelp> _tmpCollection = _collectionFormHelp.get(_tmpKey);
                if (_tmpCollection == null) {
                  _tmpCollection = new ArrayList<FormHelp>();
                  _collectionFormHelp.put(_tmpKey, _tmpCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
                ArrayList<SectionRelationalModel> _tmpCollection = _collectionSectionDetails.get(_tmpKey);
                if (_tmpCollection == null) {
                  _tmpCollection = new ArrayList<SectionRelationalModel>();
                  _collectionSectionDetails.put(_tmpKey, _tmpCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
                ArrayList<UniversalTypes> _tmpCollection = _collectionUniversalTypes.get(_tmpKey);
                if (_tmpCollection == null) {
                  _tmpCollection = new ArrayList<UniversalTypes>();
                  _collectionUniversalTypes.put(_tmpKey, _tmpCollection);
                }
              }
            }
            // Rewinds to before the first row. The relation fetches below use their own cursors,
            // and this one is then read again from the top for the result.
            _cursor.moveToPosition(-1);
            // Children are fetched only once all parent keys are known: one IN query per relation,
            // split into batches when too large, instead of one query per form row. Each helper
            // fills the lists already held in its map.
            __fetchRelationshipformHelpAscomGeFieldworkLocalEntitiesFormHelp(_collectionFormHelp);
            __fetchRelationshipsectionDetailsAscomGeFieldworkLocalRelationalSectionRelationalModel(_collectionSectionDetails);
            __fetchRelationshipuniversalTypesAscomGeFieldworkLocalEntitiesUniversalTypes(_collectionUniversalTypes);
            final FormRelationalModel _result;
            // Only the first row becomes the result. If the id and site match several rows, the
            // others are read in the first pass, their children loaded, and then dropped.
            if(_cursor.moveToFirst()) {
              final FormDetails _tmpFormDetails;
              // The embedded FormDetails is null only when every column is NULL. A single non-null
              // column is enough to build it, with the remaining fields left null.
              if (!(_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfSelectedItemId) && _cursor.isNull(_cursorIndexOfSectionCount) && _cursor.isNull(_cursorIndexOfProjectApplicability) && _cursor.isNull(_cursorIndexOfFormName) && _cursor.isNull(_cursorIndexOfCheckListType) && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfVersionList) && _cursor.isNull(_cursorIndexOfIdSelectedItemId) && _cursor.isNull(_cursorIndexOfSelectedHierarchyName) && _cursor.isNull(_cursorIndexOfSelectedHierarchyCode))) {
                _tmpFormDetails = new FormDetails();
                _tmpFormDetails.setFormId(_cursor.getString(_cursorIndexOfFormId));
                _tmpFormDetails.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
                _tmpFormDetails.setSectionCount(_cursor.getString(_cursorIndexOfSectionCount));
                _tmpFormDetails.setProjectApplicability(_cursor.getString(_cursorIndexOfProjectApplicability));
                _tmpFormDetails.setFormName(_cursor.getString(_cursorIndexOfFormName));
                _tmpFormDetails.setCheckListType(_cursor.getString(_cursorIndexOfCheckListType));
                _tmpFormDetails.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
                _tmpFormDetails.setVersionList(_cursor.getString(_cursorIndexOfVersionList));
                _tmpFormDetails.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
                _tmpFormDetails.setSelectedHierarchyName(_cursor.getString(_cursorIndexOfSelectedHierarchyName));
                _tmpFormDetails.setSelectedHierarchyCode(_cursor.getString(_cursorIndexOfSelectedHierarchyCode));
              } else {
                _tmpFormDetails = null;
              }
              _result = new FormRelationalModel();
              _result.setFormDetails(_tmpFormDetails);
              // A NULL key was never put in the maps, so such a form falls through to a fresh
              // empty list. Every result therefore carries non-null help, section and
              // universal-type lists.
              ArrayList<FormHelp> _tmpFormHelpCollection = null;
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                _tmpFormHelpCollection = _collectionFormHelp.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_tmpFormHelpCollection == null) {
                _tmpFormHelpCollection = new ArrayList<FormHelp>();
              }
              _result.setFormHelpList(_tmpFormHelpCollection);
              ArrayList<SectionRelationalModel> _tmpSectionDetailsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                _tmpSectionDetailsCollection = _collectionSectionDetails.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_tmpSectionDetailsCollection == null) {
                _tmpSectionDetailsCollection = new ArrayList<SectionRelationalModel>();
              }
              _result.setSectionDetailsList(_tmpSectionDetailsCollection);
              ArrayList<UniversalTypes> _tmpUniversalTypesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                _tmpUniversalTypesCollection = _collectionUniversalTypes.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_tmpUniversalTypesCollection == null) {
                _tmpUniversalTypesCollection = new ArrayList<UniversalTypes>();
              }
              _result.setUniversalTypesList(_tmpUniversalTypesCollection);
            } else {
              // No row for this id and site: the LiveData emits null rather than an empty model.
              _result = null;
            }
            // Marks the read transaction successful only after the model is fully built. An
            // exception anywhere above skips this, and endTransaction in the outer finally ends
            // the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same tree build as getFormDetailsRelation, but for every form_details row, returned as a list
  // in cursor order. An empty table gives an empty list.
  @Override
  public LiveData<List<FormRelationalModel>> getFormDetailsRelations() {
    final String _sql = "SELECT * FROM form_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same seventeen tables. A change to any form's child rows re-runs the load for
    // all forms, so cost grows with the total size of the stored trees.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_help","section_help","section_level_images","step_help","step_elements","question_help","question_input_element","question_details","element_attribute","validations","answer_input_element","answer_detail","item_ids_answer_question","step_details","section_details","universal_types","form_details"}, true, new Callable<List<FormRelationalModel>>() {
      @Override
      public List<FormRelationalModel> call() throws Exception {
        __db.beginTransaction();
        try {
          // Copying may be requested here as well, because this cursor is also walked twice: once
          // to collect keys and once to build models.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final ArrayMap<String, ArrayList<FormHelp>> _collectionFormHelp = new ArrayMap<String, ArrayList<FormHelp>>();
            final ArrayMap<String, ArrayList<SectionRelationalModel>> _collectionSectionDetails = new ArrayMap<String, ArrayList<SectionRelationalModel>>();
            final ArrayMap<String, ArrayList<UniversalTypes>> _collectionUniversalTypes = new ArrayMap<String, ArrayList<UniversalTypes>>();
            // Key collection covers every form row, so all forms' children are fetched together,
            // at most one batch query per relation level.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
                ArrayList<FormHelp> _tmpCollection = _collectionFormHelp.get(_tmpKey);
                if (_tmpCollection == null) {
                  _tmpCollection = new ArrayList<FormHelp>();
                  _collectionFormHelp.put(_tmpKey, _tmpCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
                ArrayList<SectionRelationalModel> _tmpCollection = _collectionSectionDetails.get(_tmpKey);
                if (_tmpCollection == null) {
                  _tmpCollection = new ArrayList<SectionRelationalModel>();
                  _collectionSectionDetails.put(_tmpKey, _tmpCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
                ArrayList<UniversalTypes> _tmpCollection = _collectionUniversalTypes.get(_tmpKey);
                if (_tmpCollection == null) {
                  _tmpCollection = new ArrayList<UniversalTypes>();
                  _collectionUniversalTypes.put(_tmpKey, _tmpCollection);
                }
              }
            }
            // Rewinds so the building loop below restarts at the first form row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipformHelpAscomGeFieldworkLocalEntitiesFormHelp(_collectionFormHelp);
            __fetchRelationshipsectionDetailsAscomGeFieldworkLocalRelationalSectionRelationalModel(_collectionSectionDetails);
            __fetchRelationshipuniversalTypesAscomGeFieldworkLocalEntitiesUniversalTypes(_collectionUniversalTypes);
            // The list is sized from the cursor's row count, which stays the same across the
            // rewind.
            final List<FormRelationalModel> _result = new ArrayList<FormRelationalModel>(_cursor.getCount());
            // Each row gets its own FormRelationalModel. Rows that share an id_selectedItemId
            // still share the same child lists, so changing one model's list changes the other's.
            while(_cursor.moveToNext()) {
              final FormDetails _tmpFormDetails;
              if (!(_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfSelectedItemId) && _cursor.isNull(_cursorIndexOfSectionCount) && _cursor.isNull(_cursorIndexOfProjectApplicability) && _cursor.isNull(_cursorIndexOfFormName) && _cursor.isNull(_cursorIndexOfCheckListType) && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfVersionList) && _cursor.isNull(_cursorIndexOfIdSelectedItemId) && _cursor.isNull(_cursorIndexOfSelectedHierarchyName) && _cursor.isNull(_cursorIndexOfSelectedHierarchyCode))) {
                _tmpFormDetails = new FormDetails();
                _tmpFormDetails.setFormId(_cursor.getString(_cursorIndexOfFormId));
                _tmpFormDetails.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
                _tmpFormDetails.setSectionCount(_cursor.getString(_cursorIndexOfSectionCount));
                _tmpFormDetails.setProjectApplicability(_cursor.getString(_cursorIndexOfProjectApplicability));
                _tmpFormDetails.setFormName(_cursor.getString(_cursorIndexOfFormName));
                _tmpFormDetails.setCheckListType(_cursor.getString(_cursorIndexOfCheckListType));
                _tmpFormDetails.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
                _tmpFormDetails.setVersionList(_cursor.getString(_cursorIndexOfVersionList));
                _tmpFormDetails.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
                _tmpFormDetails.setSelectedHierarchyName(_cursor.getString(_cursorIndexOfSelectedHierarchyName));
                _tmpFormDetails.setSelectedHierarchyCode(_cursor.getString(_cursorIndexOfSelectedHierarchyCode));
              } else {
                _tmpFormDetails = null;
              }
              final FormRelationalModel _item = new FormRelationalModel();
              _item.setFormDetails(_tmpFormDetails);
              ArrayList<FormHelp> _tmpFormHelpCollection = null;
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                _tmpFormHelpCollection = _collectionFormHelp.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_tmpFormHelpCollection == null) {
                _tmpFormHelpCollection = new ArrayList<FormHelp>();
              }
              _item.setFormHelpList(_tmpFormHelpCollection);
              ArrayList<SectionRelationalModel> _tmpSectionDetailsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                _tmpSectionDetailsCollection = _collectionSectionDetails.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_tmpSectionDetailsCollection == null) {
                _tmpSectionDetailsCollection = new ArrayList<SectionRelationalModel>();
              }
              _item.setSectionDetailsList(_tmpSectionDetailsCollection);
              ArrayList<UniversalTypes> _tmpUniversalTypesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
                _tmpUniversalTypesCollection = _collectionUniversalTypes.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_tmpUniversalTypesCollection == null) {
                _tmpUniversalTypesCollection = new ArrayList<UniversalTypes>();
              }
              _item.setUniversalTypesList(_tmpUniversalTypesCollection);
              _result.add(_item);
            }
            // The read transaction ends without a commit only if an exception skipped this line.
            // The built list is returned after endTransaction runs in the finally block.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Saves pending download entries in one transaction with OR ABORT. One entry that clashes with a
  // stored row throws, and no entry of this list is kept.
  @Override
  public void insertFormToDownload(final List<FormDetailsToDownload> formDetailsToDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormDetailsToDownload.insert(formDetailsToDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes form_details rows by id alone in one transaction. Every selected-item copy of the form
  // is removed, and the number of deleted rows is not returned.
  @Override
  public void deleteFormDetails(final String formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormDetails.acquire();
    int _argIndex = 1;
    // A null formId binds NULL. id = NULL matches nothing, so the delete removes no rows and still
    // commits.
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned in finally even when the delete throws, so the next delete can
      // reuse it.
      __preparedStmtOfDeleteFormDetails.release(_stmt);
    }
  }

  // Removes one pending download entry for a form and a user in one transaction. siteId is
  // compared with sso_id. Once the row is gone, the form drops out of both pending-download
  // queries for that user.
  @Override
  public void deleteDownloadedForm(final String formId, final String siteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedForm.acquire();
    int _argIndex = 1;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (siteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, siteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedForm.release(_stmt);
    }
  }

  // Counts every checklist row whose ssoId equals siteId, repeats of one base form included. For
  // example, baseFormId A, A and B give 3 here, while getMyFormsCount, counting distinct base
  // forms, gives 2.
  @Override
  public LiveData<Integer> getDownloadedCheckListCount(final String siteId) {
    // count(*) always returns one row, so the LiveData emits 0, never null, when the user has no
    // checklists.
    final String _sql = "SELECT count(*) FROM download_checklist WHERE ssoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_checklist"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Writes a single ItemIdsAnswerQuestions row in its own transaction. OR REPLACE overwrites an
  // existing row with the same key.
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

  // Counts the form_details rows with this id and selected_item_id. 0 means the form is not stored
  // for that item. Only changes to form_details re-run it.
  @Override
  public LiveData<Integer> getFormDetailsCount(final String formId, final String siteId) {
    final String _sql = "SELECT count(*) FROM form_details WHERE id = ? AND selected_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Matches the plain id only. If the same section id is stored under several selected items, the
  // first row SQLite returns is used and the others are ignored. Which one comes first is not
  // defined.
  @Override
  public LiveData<SectionDetails> getSectionFromSectionId(final String sectionId) {
    final String _sql = "SELECT * FROM section_details WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"section_details"}, false, new Callable<SectionDetails>() {
      @Override
      public SectionDetails call() throws Exception {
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
          final SectionDetails _result;
          // No matching row gives null rather than an empty SectionDetails. Unlike the relation
          // reads, there is no all-columns-NULL check here, since a matched row always has a
          // non-null id.
          if(_cursor.moveToFirst()) {
            _result = new SectionDetails();
            _result.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
            _result.setSectionName(_cursor.getString(_cursorIndexOfSectionName));
            _result.setSectionLabel(_cursor.getString(_cursorIndexOfSectionLabel));
            _result.setStepCount(_cursor.getString(_cursorIndexOfStepCount));
            _result.setIsPunchlistSection(_cursor.getString(_cursorIndexOfIsPunchlistSection));
            _result.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _result.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _result.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
            _result.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            _result.setFormIdSelectedItemId(_cursor.getString(_cursorIndexOfFormIdSelectedItemId));
          } else {
            _result = null;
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

  // Returns the answers of one step, matched on the plain step_id across all selected items. There
  // is no ORDER BY, unlike getQuestionsFromStepId, so callers needing order must sort, for example
  // by insertSequenceId.
  @Override
  public LiveData<List<AnswerDetail>> getAnswersFromStepId(final String stepId) {
    final String _sql = "SELECT * FROM answer_detail WHERE step_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null stepId matches nothing and yields an empty list.
    if (stepId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stepId);
    }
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

  // Lists universal types for one form and level, ordered by insert_sequence_id. The parameter
  // name is compared with form_id and culture with level, both bound as text.
  @Override
  public LiveData<List<UniversalTypes>> getUniversalTypes(final String name, final String culture) {
    // Rows sharing an insert_sequence_id, such as several left at 0, come back in no defined order
    // among themselves.
    final String _sql = "SELECT * FROM universal_types WHERE form_id = ? AND level = ? ORDER BY insert_sequence_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name or culture binds NULL and returns an empty list, since neither equality can hold
    // against NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (culture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, culture);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"universal_types"}, false, new Callable<List<UniversalTypes>>() {
      @Override
      public List<UniversalTypes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRespId = CursorUtil.getColumnIndexOrThrow(_cursor, "respId");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
          final int _cursorIndexOfInspectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfOrigId = CursorUtil.getColumnIndexOrThrow(_cursor, "origId");
          final int _cursorIndexOfRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "random");
          final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "componentType");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfInsertSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_sequence_id");
          final int _cursorIndexOfFormIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId_selectedItemId");
          final List<UniversalTypes> _result = new ArrayList<UniversalTypes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UniversalTypes _item;
            _item = new UniversalTypes();
            _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
            _item.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
            _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item.setRespId(_cursor.getString(_cursorIndexOfRespId));
            _item.setComponentId(_cursor.getString(_cursorIndexOfComponentId));
            _item.setInspectionType(_cursor.getString(_cursorIndexOfInspectionType));
            _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item.setOrigId(_cursor.getString(_cursorIndexOfOrigId));
            _item.setRandom(_cursor.getString(_cursorIndexOfRandom));
            _item.setComponentType(_cursor.getString(_cursorIndexOfComponentType));
            _item.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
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

  // Inserts one universal type and returns its row id from insertAndReturnId. With OR ABORT, a
  // clashing row throws instead of returning an id, and the transaction rolls back.
  @Override
  public long insertUniversalTypes(final UniversalTypes universalType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured inside the transaction. It reaches the caller only after the finally
      // block's endTransaction has committed.
      long _result = __insertionAdapterOfUniversalTypes.insertAndReturnId(universalType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same filter and sort as getUniversalTypes, plus parentId equality, so it lists the direct
  // children of one parent at one level. A null parentId returns nothing, so rows stored with a
  // NULL parentId cannot be fetched this way.
  @Override
  public LiveData<List<UniversalTypes>> getUniversalTypesChildren(final String name, final String culture, final String parentId) {
    final String _sql = "SELECT * FROM universal_types WHERE form_id = ? AND level = ? AND parentId = ? ORDER BY insert_sequence_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (culture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, culture);
    }
    _argIndex = 3;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"universal_types"}, false, new Callable<List<UniversalTypes>>() {
      @Override
      public List<UniversalTypes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRespId = CursorUtil.getColumnIndexOrThrow(_cursor, "respId");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
          final int _cursorIndexOfInspectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfOrigId = CursorUtil.getColumnIndexOrThrow(_cursor, "origId");
          final int _cursorIndexOfRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "random");
          final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "componentType");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_item_id");
          final int _cursorIndexOfInsertSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_sequence_id");
          final int _cursorIndexOfFormIdSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId_selectedItemId");
          final List<UniversalTypes> _result = new ArrayList<UniversalTypes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UniversalTypes _item;
            _item = new UniversalTypes();
            _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
            _item.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
            _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item.setRespId(_cursor.getString(_cursorIndexOfRespId));
            _item.setComponentId(_cursor.getString(_cursorIndexOfComponentId));
            _item.setInspectionType(_cursor.getString(_cursorIndexOfInspectionType));
            _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item.setOrigId(_cursor.getString(_cursorIndexOfOrigId));
            _item.setRandom(_cursor.getString(_cursorIndexOfRandom));
            _item.setComponentType(_cursor.getString(_cursorIndexOfComponentType));
            _item.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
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

  // Runs the same count as getFormDetailsCount: parentId is compared with form_details.id and
  // childId with selected_item_id. A value above 0 means such a row exists, and only form_details
  // changes re-run it.
  @Override
  public LiveData<Integer> conditionalHierarchyRecordAlreadyExists(final String parentId, final String childId) {
    final String _sql = "SELECT count(*) FROM form_details WHERE id = ? AND selected_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Reports the highest level stored for one form's universal types, read as a number.
  @Override
  public LiveData<Integer> getNoOfLevels(final String formId) {
    // CAST makes the comparison numeric. Levels "1", "2" and "10" give 10, where a text maximum
    // would give "2". A level with no leading digits casts to 0.
    final String _sql = "SELECT MAX(CAST(level AS INTEGER)) FROM universal_types WHERE form_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"universal_types"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // With no universal_types rows for the form, MAX yields a single NULL row, so the
            // LiveData emits null rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Emits every download_checklist row for all users, unsorted. No ssoId filter is applied, unlike
  // the count queries.
  @Override
  public LiveData<List<DownloadChecklist>> getDownloadedCheckList() {
    final String _sql = "SELECT * FROM download_checklist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_checklist"}, false, new Callable<List<DownloadChecklist>>() {
      @Override
      public List<DownloadChecklist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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

  // Lists a user's pending downloads: the form_details_to_download rows for that sso_id whose
  // form_id is not among that user's checkListId values in download_checklist.
  @Override
  public LiveData<List<FormDetailsToDownload>> getPendingSiteBasedFormDownloads(final String siteId) {
    // NOT IN follows SQL NULL rules. If any of the user's checklist rows has a NULL checkListId,
    // the test is never true and the list comes back empty.
    final String _sql = "SELECT * FROM form_details_to_download WHERE sso_id = ? AND form_id NOT IN (SELECT checkListId FROM download_checklist WHERE ssoId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same siteId is bound twice, once for sso_id and once for the subquery's ssoId. A null
    // siteId makes both comparisons fail, giving an empty list.
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 2;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    // Both tables are observed. Saving a checklist therefore removes the matching form from this
    // list without any change to form_details_to_download.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_details_to_download","download_checklist"}, false, new Callable<List<FormDetailsToDownload>>() {
      @Override
      public List<FormDetailsToDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          final List<FormDetailsToDownload> _result = new ArrayList<FormDetailsToDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormDetailsToDownload _item;
            _item = new FormDetailsToDownload();
            _item.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _item.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _item.setFormName(_cursor.getString(_cursorIndexOfFormName));
            _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setBaseFormId(_cursor.getString(_cursorIndexOfBaseFormId));
            _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setTagToForm(_cursor.getString(_cursorIndexOfTagToForm));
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

  // Same query as getPendingSiteBasedFormDownloads, but delivered once as a Single instead of
  // observed. The parameter ssoId is bound to both placeholders.
  @Override
  public Single<List<FormDetailsToDownload>> getPendingSiteBasedForms(final String ssoId) {
    final String _sql = "SELECT * FROM form_details_to_download WHERE sso_id = ? AND form_id NOT IN (SELECT checkListId FROM download_checklist WHERE ssoId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    _argIndex = 2;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    // Single.fromCallable runs the query once per subscription, on the subscribing scheduler, with
    // no table observation and no transaction. Subscribing again re-runs the same bound statement
    // and sees current data.
    return Single.fromCallable(new Callable<List<FormDetailsToDownload>>() {
      @Override
      public List<FormDetailsToDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          final List<FormDetailsToDownload> _result = new ArrayList<FormDetailsToDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormDetailsToDownload _item;
            _item = new FormDetailsToDownload();
            _item.setFormId(_cursor.getString(_cursorIndexOfFormId));
            _item.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _item.setFormName(_cursor.getString(_cursorIndexOfFormName));
            _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setBaseFormId(_cursor.getString(_cursorIndexOfBaseFormId));
            _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setTagToForm(_cursor.getString(_cursorIndexOfTagToForm));
            _result.add(_item);
          }
          // The list is never null, so the Single succeeds with an empty list when nothing is
          // pending rather than failing.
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

  // Fills each form's help list. The map's keys are form id_selectedItemId values, and a form_help
  // row lands in the list whose key equals its formId_selectedItemId. Every other relation helper
  // below follows this shape with its own table and key column.
  private void __fetchRelationshipformHelpAscomGeFieldworkLocalEntitiesFormHelp(
      final ArrayMap<String, ArrayList<FormHelp>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no child query at all. Forms whose key was NULL still receive empty lists from
    // their caller.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind limit: the map is split into batches of at most
    // MAX_BIND_PARAMETER_CNT, and this method recurses on each batch. If the limit is 999, 2,100
    // keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FormHelp>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The batch maps hold the very same list objects as _map. Rows added during a recursive
        // call therefore land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipformHelpAscomGeFieldworkLocalEntitiesFormHelp(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FormHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch, if any. When the key count is an exact multiple of the
      // limit, this step has nothing left to send.
      if (_tmpIndex > 0) {
        __fetchRelationshipformHelpAscomGeFieldworkLocalEntitiesFormHelp(_tmpInnerMap);
      }
      return;
    }
    // The SQL is rebuilt on every call because the number of placeholders depends on how many keys
    // this call carries.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `helpTextId`,`imageUrl`,`helpTextDesc`,`form_id`,`selected_item_id`,`help_text_id_selected_item_id`,`formId_selectedItemId` FROM `form_help` WHERE `formId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, comma-separated. For example, three keys give IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument per key and no other parameters, so the pooled query gets precisely
    // that many slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order into slots 1 to n. The callers never insert NULL keys; one
    // would bind as NULL and match nothing anyway.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: this child cursor is read once, in a single pass, with no nested relations.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched to a parent, so the method leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "formId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any other column found missing gets -1 and is skipped below, leaving that field at the
      // entity's default.
      final int _cursorIndexOfHelpTextId = CursorUtil.getColumnIndex(_cursor, "helpTextId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfHelpTextDesc = CursorUtil.getColumnIndex(_cursor, "helpTextDesc");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfHelpTextIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "help_text_id_selected_item_id");
      final int _cursorIndexOfFormIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "formId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Looks up the parent list for this row's key. In a batch call the map holds only that
          // batch's keys, but the IN filter returns only rows for those keys anyway.
          final ArrayList<FormHelp> _tmpRelation = _map.get(_tmpKey);
          // A row whose key has no list is skipped rather than added to the wrong parent.
          if (_tmpRelation != null) {
            final FormHelp _item_1 = new FormHelp();
            if (_cursorIndexOfHelpTextId != -1) {
              _item_1.setHelpTextId(_cursor.getString(_cursorIndexOfHelpTextId));
            }
            if (_cursorIndexOfImageUrl != -1) {
              _item_1.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursorIndexOfHelpTextDesc != -1) {
              _item_1.setHelpTextDesc(_cursor.getString(_cursorIndexOfHelpTextDesc));
            }
            if (_cursorIndexOfFormId != -1) {
              _item_1.setFormId(_cursor.getString(_cursorIndexOfFormId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfHelpTextIdSelectedItemId != -1) {
              _item_1.setHelpTextIdSelectedItemId(_cursor.getString(_cursorIndexOfHelpTextIdSelectedItemId));
            }
            if (_cursorIndexOfFormIdSelectedItemId != -1) {
              _item_1.setFormIdSelectedItemId(_cursor.getString(_cursorIndexOfFormIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // This cursor is closed without releasing its pooled query. The query is neither kept nor
      // reused after this method returns.
      _cursor.close();
    }
  }

  // Loads the sections of a batch of forms. Before building each SectionRelationalModel, it
  // recursively loads that section's help, images and steps, keyed by the section's own
  // id_selectedItemId.
  private void __fetchRelationshipsectionDetailsAscomGeFieldworkLocalRelationalSectionRelationalModel(
      final ArrayMap<String, ArrayList<SectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SectionRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<SectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionDetailsAscomGeFieldworkLocalRelationalSectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionDetailsAscomGeFieldworkLocalRelationalSectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sections are matched to forms through formId_selectedItemId. A section whose form_id is
    // right but whose formId_selectedItemId is unset never appears in any form tree.
    _stringBuilder.append("SELECT `id`,`sectionName`,`sectionLabel`,`stepCount`,`isPunchlistSection`,`form_id`,`selected_item_id`,`insert_sequence_id`,`id_selectedItemId`,`formId_selectedItemId` FROM `section_details` WHERE `formId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true allows an in-memory copy, since this cursor is walked twice: first to gather section
    // keys, then to build the models.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "formId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndex(_cursor, "sectionName");
      final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "sectionLabel");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndex(_cursor, "stepCount");
      final int _cursorIndexOfIsPunchlistSection = CursorUtil.getColumnIndex(_cursor, "isPunchlistSection");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfInsertSequenceId = CursorUtil.getColumnIndex(_cursor, "insert_sequence_id");
      final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "id_selectedItemId");
      final int _cursorIndexOfFormIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "formId_selectedItemId");
      // Three maps, each keyed by a section's id_selectedItemId, collect the section's help,
      // images and steps. They use a different key from the one attaching the section to its form.
      final ArrayMap<String, ArrayList<SectionHelp>> _collectionSectionHelp = new ArrayMap<String, ArrayList<SectionHelp>>();
      final ArrayMap<String, ArrayList<SectionLevelImages>> _collectionSectionLevelImages = new ArrayMap<String, ArrayList<SectionLevelImages>>();
      final ArrayMap<String, ArrayList<StepRelationalModel>> _collectionStepDetails = new ArrayMap<String, ArrayList<StepRelationalModel>>();
      // Registers each non-null section key. Two sections with the same id_selectedItemId share
      // child lists, the same as forms in the top-level reads.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<SectionHelp> _tmpCollection = _collectionSectionHelp.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<SectionHelp>();
            _collectionSectionHelp.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<SectionLevelImages> _tmpCollection = _collectionSectionLevelImages.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<SectionLevelImages>();
            _collectionSectionLevelImages.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<StepRelationalModel> _tmpCollection = _collectionStepDetails.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<StepRelationalModel>();
            _collectionStepDetails.put(_tmpKey, _tmpCollection);
          }
        }
      }
      // Rewinds after key collection. The three grandchild fetches below run their own queries
      // before this cursor is read again.
      _cursor.moveToPosition(-1);
      // Section help, images and steps are loaded before any SectionRelationalModel exists, so
      // each model receives lists that are already complete.
      __fetchRelationshipsectionHelpAscomGeFieldworkLocalEntitiesSectionHelp(_collectionSectionHelp);
      __fetchRelationshipsectionLevelImagesAscomGeFieldworkLocalEntitiesSectionLevelImages(_collectionSectionLevelImages);
      __fetchRelationshipstepDetailsAscomGeFieldworkLocalRelationalStepRelationalModel(_collectionStepDetails);
      // Second pass: each section row whose formId_selectedItemId is a key of _map becomes a
      // SectionRelationalModel in that form's list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<SectionRelationalModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SectionDetails _tmpSectionDetails;
            // A -1 index counts as NULL in this test. The embedded SectionDetails becomes null
            // only when every column is absent or NULL, and otherwise it is built from the columns
            // present.
            if (!((_cursorIndexOfSectionId == -1 || _cursor.isNull(_cursorIndexOfSectionId)) && (_cursorIndexOfSectionName == -1 || _cursor.isNull(_cursorIndexOfSectionName)) && (_cursorIndexOfSectionLabel == -1 || _cursor.isNull(_cursorIndexOfSectionLabel)) && (_cursorIndexOfStepCount == -1 || _cursor.isNull(_cursorIndexOfStepCount)) && (_cursorIndexOfIsPunchlistSection == -1 || _cursor.isNull(_cursorIndexOfIsPunchlistSection)) && (_cursorIndexOfFormId == -1 || _cursor.isNull(_cursorIndexOfFormId)) && (_cursorIndexOfSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfSelectedItemId)) && (_cursorIndexOfInsertSequenceId == -1 || _cursor.isNull(_cursorIndexOfInsertSequenceId)) && (_cursorIndexOfIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfIdSelectedItemId)) && (_cursorIndexOfFormIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfFormIdSelectedItemId)))) {
              _tmpSectionDetails = new SectionDetails();
              if (_cursorIndexOfSectionId != -1) {
                _tmpSectionDetails.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
              }
              if (_cursorIndexOfSectionName != -1) {
                _tmpSectionDetails.setSectionName(_cursor.getString(_cursorIndexOfSectionName));
              }
              if (_cursorIndexOfSectionLabel != -1) {
                _tmpSectionDetails.setSectionLabel(_cursor.getString(_cursorIndexOfSectionLabel));
              }
              if (_cursorIndexOfStepCount != -1) {
                _tmpSectionDetails.setStepCount(_cursor.getString(_cursorIndexOfStepCount));
              }
              if (_cursorIndexOfIsPunchlistSection != -1) {
                _tmpSectionDetails.setIsPunchlistSection(_cursor.getString(_cursorIndexOfIsPunchlistSection));
              }
              if (_cursorIndexOfFormId != -1) {
                _tmpSectionDetails.setFormId(_cursor.getString(_cursorIndexOfFormId));
              }
              if (_cursorIndexOfSelectedItemId != -1) {
                _tmpSectionDetails.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
              }
              if (_cursorIndexOfInsertSequenceId != -1) {
                // insert_sequence_id is copied as read, with NULL becoming 0. No ORDER BY is
                // applied, so sections sit in their form's list in cursor order.
                _tmpSectionDetails.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
              }
              if (_cursorIndexOfIdSelectedItemId != -1) {
                _tmpSectionDetails.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_cursorIndexOfFormIdSelectedItemId != -1) {
                _tmpSectionDetails.setFormIdSelectedItemId(_cursor.getString(_cursorIndexOfFormIdSelectedItemId));
              }
            } else {
              _tmpSectionDetails = null;
            }
            final SectionRelationalModel _item_1 = new SectionRelationalModel();
            _item_1.setSectionDetails(_tmpSectionDetails);
            // A section with a NULL id_selectedItemId gets fresh empty help, image and step lists,
            // as it was never entered into the grandchild maps.
            ArrayList<SectionHelp> _tmpSectionHelpCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpSectionHelpCollection = _collectionSectionHelp.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpSectionHelpCollection == null) {
              _tmpSectionHelpCollection = new ArrayList<SectionHelp>();
            }
            _item_1.setSectionHelpList(_tmpSectionHelpCollection);
            ArrayList<SectionLevelImages> _tmpSectionLevelImagesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpSectionLevelImagesCollection = _collectionSectionLevelImages.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpSectionLevelImagesCollection == null) {
              _tmpSectionLevelImagesCollection = new ArrayList<SectionLevelImages>();
            }
            _item_1.setSectionLevelImagesList(_tmpSectionLevelImagesCollection);
            ArrayList<StepRelationalModel> _tmpStepDetailsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpStepDetailsCollection = _collectionStepDetails.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpStepDetailsCollection == null) {
              _tmpStepDetailsCollection = new ArrayList<StepRelationalModel>();
            }
            _item_1.setStepDetailsList(_tmpStepDetailsCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each section's help list from section_help rows whose sectionId_selectedItemId equals
  // the section's key, batching keys past the bind limit in the same way as the form help helper.
  private void __fetchRelationshipsectionHelpAscomGeFieldworkLocalEntitiesSectionHelp(
      final ArrayMap<String, ArrayList<SectionHelp>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SectionHelp>> _tmpInnerMap = new ArrayMap<String, ArrayList<SectionHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionHelpAscomGeFieldworkLocalEntitiesSectionHelp(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SectionHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionHelpAscomGeFieldworkLocalEntitiesSectionHelp(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the seven section_help columns. Any column the table lacks is skipped by index below
    // rather than failing the load.
    _stringBuilder.append("SELECT `helpTextId`,`imageUrl`,`helpTextDesc`,`section_id`,`selected_item_id`,`help_text_id_selected_item_id`,`sectionId_selectedItemId` FROM `section_help` WHERE `sectionId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHelpTextId = CursorUtil.getColumnIndex(_cursor, "helpTextId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfHelpTextDesc = CursorUtil.getColumnIndex(_cursor, "helpTextDesc");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndex(_cursor, "section_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfHelpTextIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "help_text_id_selected_item_id");
      final int _cursorIndexOfSectionIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "sectionId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<SectionHelp> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SectionHelp _item_1 = new SectionHelp();
            if (_cursorIndexOfHelpTextId != -1) {
              _item_1.setHelpTextId(_cursor.getString(_cursorIndexOfHelpTextId));
            }
            if (_cursorIndexOfImageUrl != -1) {
              _item_1.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursorIndexOfHelpTextDesc != -1) {
              _item_1.setHelpTextDesc(_cursor.getString(_cursorIndexOfHelpTextDesc));
            }
            if (_cursorIndexOfSectionId != -1) {
              _item_1.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfHelpTextIdSelectedItemId != -1) {
              _item_1.setHelpTextIdSelectedItemId(_cursor.getString(_cursorIndexOfHelpTextIdSelectedItemId));
            }
            if (_cursorIndexOfSectionIdSelectedItemId != -1) {
              _item_1.setSectionIdSelectedItemId(_cursor.getString(_cursorIndexOfSectionIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each section's image list from section_level_images rows whose sectionId_selectedItemId
  // matches a section key. Batching, empty-key handling and missing-column handling are the same
  // as in the other leaf helpers.
  private void __fetchRelationshipsectionLevelImagesAscomGeFieldworkLocalEntitiesSectionLevelImages(
      final ArrayMap<String, ArrayList<SectionLevelImages>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SectionLevelImages>> _tmpInnerMap = new ArrayMap<String, ArrayList<SectionLevelImages>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionLevelImagesAscomGeFieldworkLocalEntitiesSectionLevelImages(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SectionLevelImages>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionLevelImagesAscomGeFieldworkLocalEntitiesSectionLevelImages(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // imageLocation and imageLocationLocal are copied into separate fields, and
    // image_id_selected_item_id uses snake_case while the section link stays camelCase.
    _stringBuilder.append("SELECT `imageId`,`imageDescription`,`imageLocation`,`imageLocationLocal`,`section_id`,`selected_item_id`,`image_id_selected_item_id`,`sectionId_selectedItemId` FROM `section_level_images` WHERE `sectionId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "imageId");
      final int _cursorIndexOfImageDescription = CursorUtil.getColumnIndex(_cursor, "imageDescription");
      final int _cursorIndexOfImageLocation = CursorUtil.getColumnIndex(_cursor, "imageLocation");
      final int _cursorIndexOfImageLocationLocal = CursorUtil.getColumnIndex(_cursor, "imageLocationLocal");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndex(_cursor, "section_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfImageIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "image_id_selected_item_id");
      final int _cursorIndexOfSectionIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "sectionId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<SectionLevelImages> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SectionLevelImages _item_1 = new SectionLevelImages();
            if (_cursorIndexOfImageId != -1) {
              _item_1.setImageId(_cursor.getString(_cursorIndexOfImageId));
            }
            if (_cursorIndexOfImageDescription != -1) {
              _item_1.setImageDescription(_cursor.getString(_cursorIndexOfImageDescription));
            }
            if (_cursorIndexOfImageLocation != -1) {
              _item_1.setImageLocation(_cursor.getString(_cursorIndexOfImageLocation));
            }
            if (_cursorIndexOfImageLocationLocal != -1) {
              _item_1.setImageLocationLocal(_cursor.getString(_cursorIndexOfImageLocationLocal));
            }
            if (_cursorIndexOfSectionId != -1) {
              _item_1.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfImageIdSelectedItemId != -1) {
              _item_1.setImageIdSelectedItemId(_cursor.getString(_cursorIndexOfImageIdSelectedItemId));
            }
            if (_cursorIndexOfSectionIdSelectedItemId != -1) {
              _item_1.setSectionIdSelectedItemId(_cursor.getString(_cursorIndexOfSectionIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the steps of a batch of sections. Each step gets five child lists keyed by its own
  // id_selectedItemId: help, elements, questions with their own children, answers with their input
  // elements, and item-id links.
  private void __fetchRelationshipstepDetailsAscomGeFieldworkLocalRelationalStepRelationalModel(
      final ArrayMap<String, ArrayList<StepRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<StepRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<StepRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstepDetailsAscomGeFieldworkLocalRelationalStepRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StepRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstepDetailsAscomGeFieldworkLocalRelationalStepRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Steps are matched to sections through sectionId_selectedItemId. No ORDER BY is applied, so
    // sequence_id does not decide the step order within a section.
    _stringBuilder.append("SELECT `id`,`stepName`,`stepLabel`,`stepCount`,`sequence_id`,`section_id`,`selected_item_id`,`id_selectedItemId`,`sectionId_selectedItemId` FROM `step_details` WHERE `sectionId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Copying may be requested because this cursor is read twice, once for step keys and once to
    // build the models.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfStepName = CursorUtil.getColumnIndex(_cursor, "stepName");
      final int _cursorIndexOfStepLabel = CursorUtil.getColumnIndex(_cursor, "stepLabel");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndex(_cursor, "stepCount");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndex(_cursor, "sequence_id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndex(_cursor, "section_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "id_selectedItemId");
      final int _cursorIndexOfSectionIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "sectionId_selectedItemId");
      // Five maps, all keyed by the step's id_selectedItemId. Every step child table links back
      // through a column named stepId_selectedItemId.
      final ArrayMap<String, ArrayList<StepHelp>> _collectionStepHelp = new ArrayMap<String, ArrayList<StepHelp>>();
      final ArrayMap<String, ArrayList<StepElements>> _collectionStepElements = new ArrayMap<String, ArrayList<StepElements>>();
      final ArrayMap<String, ArrayList<QuestionRelationalModel>> _collectionQuestionDetails = new ArrayMap<String, ArrayList<QuestionRelationalModel>>();
      final ArrayMap<String, ArrayList<AnswerRelationalModel>> _collectionAnswerDetail = new ArrayMap<String, ArrayList<AnswerRelationalModel>>();
      final ArrayMap<String, ArrayList<ItemIdsAnswerQuestions>> _collectionItemIdsAnswerQuestion = new ArrayMap<String, ArrayList<ItemIdsAnswerQuestions>>();
      // A step with a NULL id_selectedItemId is never registered. It still gets a model below,
      // with five empty lists.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<StepHelp> _tmpCollection = _collectionStepHelp.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<StepHelp>();
            _collectionStepHelp.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<StepElements> _tmpCollection = _collectionStepElements.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<StepElements>();
            _collectionStepElements.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<QuestionRelationalModel> _tmpCollection = _collectionQuestionDetails.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<QuestionRelationalModel>();
            _collectionQuestionDetails.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<AnswerRelationalModel> _tmpCollection = _collectionAnswerDetail.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<AnswerRelationalModel>();
            _collectionAnswerDetail.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<ItemIdsAnswerQuestions> _tmpCollection = _collectionItemIdsAnswerQuestion.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<ItemIdsAnswerQuestions>();
            _collectionItemIdsAnswerQuestion.put(_tmpKey, _tmpCollection);
          }
        }
      }
      // Rewinds after key collection. The five child fetches run next, and two of them, questions
      // and answers, recurse further before returning.
      _cursor.moveToPosition(-1);
      // The order of these five calls does not matter for the result: each fills only its own
      // map's lists, and all five run inside the caller's read transaction.
      __fetchRelationshipstepHelpAscomGeFieldworkLocalEntitiesStepHelp(_collectionStepHelp);
      __fetchRelationshipstepElementsAscomGeFieldworkLocalEntitiesStepElements(_collectionStepElements);
      __fetchRelationshipquestionDetailsAscomGeFieldworkLocalRelationalQuestionRelationalModel(_collectionQuestionDetails);
      __fetchRelationshipanswerDetailAscomGeFieldworkLocalRelationalAnswerRelationalModel(_collectionAnswerDetail);
      __fetchRelationshipitemIdsAnswerQuestionAscomGeFieldworkLocalEntitiesItemIdsAnswerQuestions(_collectionItemIdsAnswerQuestion);
      // Second pass: each step row whose sectionId_selectedItemId is a key of _map becomes a
      // StepRelationalModel appended to that section's list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<StepRelationalModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final StepDetails _tmpStepDetails;
            // The embedded StepDetails becomes null only when all nine columns are missing or
            // NULL.
            if (!((_cursorIndexOfStepId == -1 || _cursor.isNull(_cursorIndexOfStepId)) && (_cursorIndexOfStepName == -1 || _cursor.isNull(_cursorIndexOfStepName)) && (_cursorIndexOfStepLabel == -1 || _cursor.isNull(_cursorIndexOfStepLabel)) && (_cursorIndexOfStepCount == -1 || _cursor.isNull(_cursorIndexOfStepCount)) && (_cursorIndexOfSequenceId == -1 || _cursor.isNull(_cursorIndexOfSequenceId)) && (_cursorIndexOfSectionId == -1 || _cursor.isNull(_cursorIndexOfSectionId)) && (_cursorIndexOfSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfSelectedItemId)) && (_cursorIndexOfIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfIdSelectedItemId)) && (_cursorIndexOfSectionIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfSectionIdSelectedItemId)))) {
              _tmpStepDetails = new StepDetails();
              if (_cursorIndexOfStepId != -1) {
                _tmpStepDetails.setStepId(_cursor.getString(_cursorIndexOfStepId));
              }
              if (_cursorIndexOfStepName != -1) {
                _tmpStepDetails.setStepName(_cursor.getString(_cursorIndexOfStepName));
              }
              if (_cursorIndexOfStepLabel != -1) {
                _tmpStepDetails.setStepLabel(_cursor.getString(_cursorIndexOfStepLabel));
              }
              if (_cursorIndexOfStepCount != -1) {
                _tmpStepDetails.setStepCount(_cursor.getString(_cursorIndexOfStepCount));
              }
              if (_cursorIndexOfSequenceId != -1) {
                _tmpStepDetails.setSequenceId(_cursor.getInt(_cursorIndexOfSequenceId));
              }
              if (_cursorIndexOfSectionId != -1) {
                _tmpStepDetails.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
              }
              if (_cursorIndexOfSelectedItemId != -1) {
                _tmpStepDetails.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
              }
              if (_cursorIndexOfIdSelectedItemId != -1) {
                _tmpStepDetails.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_cursorIndexOfSectionIdSelectedItemId != -1) {
                _tmpStepDetails.setSectionIdSelectedItemId(_cursor.getString(_cursorIndexOfSectionIdSelectedItemId));
              }
            } else {
              _tmpStepDetails = null;
            }
            final StepRelationalModel _item_1 = new StepRelationalModel();
            _item_1.setStepDetails(_tmpStepDetails);
            ArrayList<StepHelp> _tmpStepHelpCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpStepHelpCollection = _collectionStepHelp.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpStepHelpCollection == null) {
              _tmpStepHelpCollection = new ArrayList<StepHelp>();
            }
            _item_1.setStepHelpList(_tmpStepHelpCollection);
            ArrayList<StepElements> _tmpStepElementsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpStepElementsCollection = _collectionStepElements.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpStepElementsCollection == null) {
              _tmpStepElementsCollection = new ArrayList<StepElements>();
            }
            _item_1.setStepElementsList(_tmpStepElementsCollection);
            ArrayList<QuestionRelationalModel> _tmpQuestionDetailsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpQuestionDetailsCollection = _collectionQuestionDetails.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpQuestionDetailsCollection == null) {
              _tmpQuestionDetailsCollection = new ArrayList<QuestionRelationalModel>();
            }
            _item_1.setQuestionDetailsList(_tmpQuestionDetailsCollection);
            ArrayList<AnswerRelationalModel> _tmpAnswerDetailCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpAnswerDetailCollection = _collectionAnswerDetail.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpAnswerDetailCollection == null) {
              _tmpAnswerDetailCollection = new ArrayList<AnswerRelationalModel>();
            }
            _item_1.setAnswerDetailList(_tmpAnswerDetailCollection);
            ArrayList<ItemIdsAnswerQuestions> _tmpItemIdsAnswerQuestionCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpItemIdsAnswerQuestionCollection = _collectionItemIdsAnswerQuestion.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpItemIdsAnswerQuestionCollection == null) {
              _tmpItemIdsAnswerQuestionCollection = new ArrayList<ItemIdsAnswerQuestions>();
            }
            // The item-id list is stored through setItemIdsQuestionAnswerList, whose name does not
            // follow the table name item_ids_answer_question. The entity side and the table side
            // must be changed together.
            _item_1.setItemIdsQuestionAnswerList(_tmpItemIdsAnswerQuestionCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each step's help list from step_help rows whose stepId_selectedItemId equals the step
  // key, batching keys past the bind limit.
  private void __fetchRelationshipstepHelpAscomGeFieldworkLocalEntitiesStepHelp(
      final ArrayMap<String, ArrayList<StepHelp>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<StepHelp>> _tmpInnerMap = new ArrayMap<String, ArrayList<StepHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstepHelpAscomGeFieldworkLocalEntitiesStepHelp(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StepHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstepHelpAscomGeFieldworkLocalEntitiesStepHelp(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A help row whose stepId_selectedItemId is NULL is never selected by this IN, so it appears
    // under no step even when its step_id matches one.
    _stringBuilder.append("SELECT `helpTextId`,`imageUrl`,`helpTextDesc`,`step_id`,`selected_item_id`,`help_text_id_selected_item_id`,`stepId_selectedItemId` FROM `step_help` WHERE `stepId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHelpTextId = CursorUtil.getColumnIndex(_cursor, "helpTextId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfHelpTextDesc = CursorUtil.getColumnIndex(_cursor, "helpTextDesc");
      final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfHelpTextIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "help_text_id_selected_item_id");
      final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<StepHelp> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final StepHelp _item_1 = new StepHelp();
            if (_cursorIndexOfHelpTextId != -1) {
              _item_1.setHelpTextId(_cursor.getString(_cursorIndexOfHelpTextId));
            }
            if (_cursorIndexOfImageUrl != -1) {
              _item_1.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursorIndexOfHelpTextDesc != -1) {
              _item_1.setHelpTextDesc(_cursor.getString(_cursorIndexOfHelpTextDesc));
            }
            if (_cursorIndexOfStepId != -1) {
              _item_1.setStepId(_cursor.getString(_cursorIndexOfStepId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfHelpTextIdSelectedItemId != -1) {
              _item_1.setHelpTextIdSelectedItemId(_cursor.getString(_cursorIndexOfHelpTextIdSelectedItemId));
            }
            if (_cursorIndexOfStepIdSelectedItemId != -1) {
              _item_1.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each step's element list from step_elements rows matched through stepId_selectedItemId,
  // with the usual batching and empty-key early return.
  private void __fetchRelationshipstepElementsAscomGeFieldworkLocalEntitiesStepElements(
      final ArrayMap<String, ArrayList<StepElements>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<StepElements>> _tmpInnerMap = new ArrayMap<String, ArrayList<StepElements>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstepElementsAscomGeFieldworkLocalEntitiesStepElements(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StepElements>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstepElementsAscomGeFieldworkLocalEntitiesStepElements(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `stepElementId`,`step_id`,`itemIds`,`selected_item_id`,`stepId_selectedItemId` FROM `step_elements` WHERE `stepId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStepElementId = CursorUtil.getColumnIndex(_cursor, "stepElementId");
      final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
      final int _cursorIndexOfItemIds = CursorUtil.getColumnIndex(_cursor, "itemIds");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<StepElements> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final StepElements _item_1 = new StepElements();
            // stepElementId is the only numeric field here. It is read with getInt, and when the
            // column is missing it stays at the entity's default.
            if (_cursorIndexOfStepElementId != -1) {
              _item_1.setStepElementId(_cursor.getInt(_cursorIndexOfStepElementId));
            }
            if (_cursorIndexOfStepId != -1) {
              _item_1.setStepId(_cursor.getString(_cursorIndexOfStepId));
            }
            if (_cursorIndexOfItemIds != -1) {
              _item_1.setItemIds(_cursor.getString(_cursorIndexOfItemIds));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfStepIdSelectedItemId != -1) {
              _item_1.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the questions of a batch of steps. Each question's help and input elements are loaded
  // first, keyed by the question's id_selectedItemId.
  private void __fetchRelationshipquestionDetailsAscomGeFieldworkLocalRelationalQuestionRelationalModel(
      final ArrayMap<String, ArrayList<QuestionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<QuestionRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipquestionDetailsAscomGeFieldworkLocalRelationalQuestionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipquestionDetailsAscomGeFieldworkLocalRelationalQuestionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY here either, so within the tree a step's questions are in cursor order, not
    // sequence_id order as getQuestionsFromStepId returns them.
    _stringBuilder.append("SELECT `id`,`questionTitle`,`optionalEquipment`,`sequence_id`,`step_id`,`selected_item_id`,`id_selectedItemId`,`stepId_selectedItemId` FROM `question_details` WHERE `stepId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Copying may be requested because this cursor is read twice, once for question keys and once
    // to build models.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndex(_cursor, "questionTitle");
      final int _cursorIndexOfOptionalEquipment = CursorUtil.getColumnIndex(_cursor, "optionalEquipment");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndex(_cursor, "sequence_id");
      final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "id_selectedItemId");
      final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      // Two maps keyed by each question's id_selectedItemId; question_help and
      // question_input_element both link back through questionId_selectedItemId.
      final ArrayMap<String, ArrayList<QuestionHelp>> _collectionQuestionHelp = new ArrayMap<String, ArrayList<QuestionHelp>>();
      final ArrayMap<String, ArrayList<QuestionInputElement>> _collectionQuestionInputElement = new ArrayMap<String, ArrayList<QuestionInputElement>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<QuestionHelp> _tmpCollection = _collectionQuestionHelp.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<QuestionHelp>();
            _collectionQuestionHelp.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<QuestionInputElement> _tmpCollection = _collectionQuestionInputElement.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<QuestionInputElement>();
            _collectionQuestionInputElement.put(_tmpKey, _tmpCollection);
          }
        }
      }
      // Rewinds after collecting keys. Question help and input elements are then fetched before
      // any QuestionRelationalModel is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipquestionHelpAscomGeFieldworkLocalEntitiesQuestionHelp(_collectionQuestionHelp);
      __fetchRelationshipquestionInputElementAscomGeFieldworkLocalEntitiesQuestionInputElement(_collectionQuestionInputElement);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<QuestionRelationalModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuestionDetails _tmpQuestionDetails;
            // sequence_id is a primitive column, but the NULL check still treats it the same as
            // the text columns: a NULL sequence alone does not make the embedded question null.
            if (!((_cursorIndexOfQuestionId == -1 || _cursor.isNull(_cursorIndexOfQuestionId)) && (_cursorIndexOfQuestionTitle == -1 || _cursor.isNull(_cursorIndexOfQuestionTitle)) && (_cursorIndexOfOptionalEquipment == -1 || _cursor.isNull(_cursorIndexOfOptionalEquipment)) && (_cursorIndexOfSequenceId == -1 || _cursor.isNull(_cursorIndexOfSequenceId)) && (_cursorIndexOfStepId == -1 || _cursor.isNull(_cursorIndexOfStepId)) && (_cursorIndexOfSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfSelectedItemId)) && (_cursorIndexOfIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfIdSelectedItemId)) && (_cursorIndexOfStepIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfStepIdSelectedItemId)))) {
              _tmpQuestionDetails = new QuestionDetails();
              if (_cursorIndexOfQuestionId != -1) {
                _tmpQuestionDetails.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
              }
              if (_cursorIndexOfQuestionTitle != -1) {
                _tmpQuestionDetails.setQuestionTitle(_cursor.getString(_cursorIndexOfQuestionTitle));
              }
              if (_cursorIndexOfOptionalEquipment != -1) {
                _tmpQuestionDetails.setOptionalEquipment(_cursor.getString(_cursorIndexOfOptionalEquipment));
              }
              if (_cursorIndexOfSequenceId != -1) {
                _tmpQuestionDetails.setSequenceId(_cursor.getInt(_cursorIndexOfSequenceId));
              }
              if (_cursorIndexOfStepId != -1) {
                _tmpQuestionDetails.setStepId(_cursor.getString(_cursorIndexOfStepId));
              }
              if (_cursorIndexOfSelectedItemId != -1) {
                _tmpQuestionDetails.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
              }
              if (_cursorIndexOfIdSelectedItemId != -1) {
                _tmpQuestionDetails.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_cursorIndexOfStepIdSelectedItemId != -1) {
                _tmpQuestionDetails.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
              }
            } else {
              _tmpQuestionDetails = null;
            }
            // Each question row appends one model to its step's list. A question with a NULL key
            // gets empty help and input-element lists.
            final QuestionRelationalModel _item_1 = new QuestionRelationalModel();
            _item_1.setQuestionDetails(_tmpQuestionDetails);
            ArrayList<QuestionHelp> _tmpQuestionHelpCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpQuestionHelpCollection = _collectionQuestionHelp.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpQuestionHelpCollection == null) {
              _tmpQuestionHelpCollection = new ArrayList<QuestionHelp>();
            }
            _item_1.setQuestionHelpList(_tmpQuestionHelpCollection);
            ArrayList<QuestionInputElement> _tmpQuestionInputElementCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpQuestionInputElementCollection = _collectionQuestionInputElement.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpQuestionInputElementCollection == null) {
              _tmpQuestionInputElementCollection = new ArrayList<QuestionInputElement>();
            }
            _item_1.setQuestionInputElementList(_tmpQuestionInputElementCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the answers of a batch of steps, matched through stepId_selectedItemId. The answer input
  // elements of each answer are loaded first, keyed by the answer's id_selectedItemId.
  private void __fetchRelationshipanswerDetailAscomGeFieldworkLocalRelationalAnswerRelationalModel(
      final ArrayMap<String, ArrayList<AnswerRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AnswerRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<AnswerRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipanswerDetailAscomGeFieldworkLocalRelationalAnswerRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AnswerRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipanswerDetailAscomGeFieldworkLocalRelationalAnswerRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`step_id`,`insert_sequence_id`,`selected_item_id`,`id_selectedItemId`,`stepId_selectedItemId` FROM `answer_detail` WHERE `stepId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Copying may be requested because the answers cursor is walked twice around the input-element
    // fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
      final int _cursorIndexOfInsertSequenceId = CursorUtil.getColumnIndex(_cursor, "insert_sequence_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "id_selectedItemId");
      final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      // The single child map is keyed by each answer's id_selectedItemId. Answer input elements
      // point back to it through answerId_selectedItemId.
      final ArrayMap<String, ArrayList<AnswerInputElementRelationalModel>> _collectionAnswerInputElement = new ArrayMap<String, ArrayList<AnswerInputElementRelationalModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdSelectedItemId);
          ArrayList<AnswerInputElementRelationalModel> _tmpCollection = _collectionAnswerInputElement.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<AnswerInputElementRelationalModel>();
            _collectionAnswerInputElement.put(_tmpKey, _tmpCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads every answer's input elements, with their attributes and validations, in one nested
      // fetch before the answer models are built.
      __fetchRelationshipanswerInputElementAscomGeFieldworkLocalRelationalAnswerInputElementRelationalModel(_collectionAnswerInputElement);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<AnswerRelationalModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AnswerDetail _tmpAnswerDetail;
            // An AnswerDetail is built unless all six columns are missing or NULL.
            // insert_sequence_id, read with getInt, becomes 0 when NULL.
            if (!((_cursorIndexOfAnswerId == -1 || _cursor.isNull(_cursorIndexOfAnswerId)) && (_cursorIndexOfStepId == -1 || _cursor.isNull(_cursorIndexOfStepId)) && (_cursorIndexOfInsertSequenceId == -1 || _cursor.isNull(_cursorIndexOfInsertSequenceId)) && (_cursorIndexOfSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfSelectedItemId)) && (_cursorIndexOfIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfIdSelectedItemId)) && (_cursorIndexOfStepIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfStepIdSelectedItemId)))) {
              _tmpAnswerDetail = new AnswerDetail();
              if (_cursorIndexOfAnswerId != -1) {
                _tmpAnswerDetail.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
              }
              if (_cursorIndexOfStepId != -1) {
                _tmpAnswerDetail.setStepId(_cursor.getString(_cursorIndexOfStepId));
              }
              if (_cursorIndexOfInsertSequenceId != -1) {
                _tmpAnswerDetail.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
              }
              if (_cursorIndexOfSelectedItemId != -1) {
                _tmpAnswerDetail.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
              }
              if (_cursorIndexOfIdSelectedItemId != -1) {
                _tmpAnswerDetail.setIdSelectedItemId(_cursor.getString(_cursorIndexOfIdSelectedItemId));
              }
              if (_cursorIndexOfStepIdSelectedItemId != -1) {
                _tmpAnswerDetail.setStepIdSelectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
              }
            } else {
              _tmpAnswerDetail = null;
            }
            final AnswerRelationalModel _item_1 = new AnswerRelationalModel();
            _item_1.setAnswerDetail(_tmpAnswerDetail);
            ArrayList<AnswerInputElementRelationalModel> _tmpAnswerInputElementCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdSelectedItemId)) {
              _tmpAnswerInputElementCollection = _collectionAnswerInputElement.get(_cursor.getString(_cursorIndexOfIdSelectedItemId));
            }
            if (_tmpAnswerInputElementCollection == null) {
              _tmpAnswerInputElementCollection = new ArrayList<AnswerInputElementRelationalModel>();
            }
            _item_1.setAnswerInputElementList(_tmpAnswerInputElementCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each step's item-id link list from item_ids_answer_question rows whose
  // stepId_selectedItemId equals the step key. These rows have no children of their own.
  private void __fetchRelationshipitemIdsAnswerQuestionAscomGeFieldworkLocalEntitiesItemIdsAnswerQuestions(
      final ArrayMap<String, ArrayList<ItemIdsAnswerQuestions>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ItemIdsAnswerQuestions>> _tmpInnerMap = new ArrayMap<String, ArrayList<ItemIdsAnswerQuestions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitemIdsAnswerQuestionAscomGeFieldworkLocalEntitiesItemIdsAnswerQuestions(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ItemIdsAnswerQuestions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipitemIdsAnswerQuestionAscomGeFieldworkLocalEntitiesItemIdsAnswerQuestions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns only. The table has no selected_item_id column of its own, so
    // stepId_selectedItemId is the sole link to a step.
    _stringBuilder.append("SELECT `answer_id`,`question_id`,`item_ids`,`stepId_selectedItemId` FROM `item_ids_answer_question` WHERE `stepId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "question_id");
      final int _cursorIndexOfItemIds = CursorUtil.getColumnIndex(_cursor, "item_ids");
      final int _cursorIndexOfStepIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "stepId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<ItemIdsAnswerQuestions> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ItemIdsAnswerQuestions _item_1 = new ItemIdsAnswerQuestions();
            if (_cursorIndexOfAnswerId != -1) {
              _item_1.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
            }
            if (_cursorIndexOfQuestionId != -1) {
              _item_1.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
            }
            if (_cursorIndexOfItemIds != -1) {
              _item_1.setItemIds(_cursor.getString(_cursorIndexOfItemIds));
            }
            if (_cursorIndexOfStepIdSelectedItemId != -1) {
              // The setter keeps the underscore name setStepId_selectedItemId, unlike the
              // camelCase setters on the other entities.
              _item_1.setStepId_selectedItemId(_cursor.getString(_cursorIndexOfStepIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each question's help list from question_help rows whose questionId_selectedItemId equals
  // the question key, batching past the bind limit.
  private void __fetchRelationshipquestionHelpAscomGeFieldworkLocalEntitiesQuestionHelp(
      final ArrayMap<String, ArrayList<QuestionHelp>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<QuestionHelp>> _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipquestionHelpAscomGeFieldworkLocalEntitiesQuestionHelp(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionHelp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipquestionHelpAscomGeFieldworkLocalEntitiesQuestionHelp(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Help rows are matched only through questionId_selectedItemId. A row carrying just
    // question_id is stored by insertQuestionHelp but never attached to a question in the tree.
    _stringBuilder.append("SELECT `helpTextId`,`imageUrl`,`helpTextDesc`,`question_id`,`selected_item_id`,`help_text_id_selected_item_id`,`questionId_selectedItemId` FROM `question_help` WHERE `questionId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHelpTextId = CursorUtil.getColumnIndex(_cursor, "helpTextId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfHelpTextDesc = CursorUtil.getColumnIndex(_cursor, "helpTextDesc");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "question_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfHelpTextIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "help_text_id_selected_item_id");
      final int _cursorIndexOfQuestionIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "questionId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<QuestionHelp> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuestionHelp _item_1 = new QuestionHelp();
            if (_cursorIndexOfHelpTextId != -1) {
              _item_1.setHelpTextId(_cursor.getString(_cursorIndexOfHelpTextId));
            }
            if (_cursorIndexOfImageUrl != -1) {
              _item_1.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursorIndexOfHelpTextDesc != -1) {
              _item_1.setHelpTextDesc(_cursor.getString(_cursorIndexOfHelpTextDesc));
            }
            if (_cursorIndexOfQuestionId != -1) {
              _item_1.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfHelpTextIdSelectedItemId != -1) {
              _item_1.setHelpTextIdSelectedItemId(_cursor.getString(_cursorIndexOfHelpTextIdSelectedItemId));
            }
            if (_cursorIndexOfQuestionIdSelectedItemId != -1) {
              _item_1.setQuestionIdSelectedItemId(_cursor.getString(_cursorIndexOfQuestionIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each question's input element list from question_input_element rows matched through
  // questionId_selectedItemId.
  private void __fetchRelationshipquestionInputElementAscomGeFieldworkLocalEntitiesQuestionInputElement(
      final ArrayMap<String, ArrayList<QuestionInputElement>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<QuestionInputElement>> _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionInputElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipquestionInputElementAscomGeFieldworkLocalEntitiesQuestionInputElement(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionInputElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipquestionInputElementAscomGeFieldworkLocalEntitiesQuestionInputElement(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY on elementSequence, so a question's input elements appear in cursor order within
    // the tree.
    _stringBuilder.append("SELECT `id`,`elementName`,`elementSequence`,`question_id`,`selected_item_id`,`questionId_selectedItemId` FROM `question_input_element` WHERE `questionId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQuestionElementId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfElementName = CursorUtil.getColumnIndex(_cursor, "elementName");
      final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndex(_cursor, "elementSequence");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "question_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfQuestionIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "questionId_selectedItemId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<QuestionInputElement> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuestionInputElement _item_1 = new QuestionInputElement();
            // The column id is read into questionElementId with getInt, the same mapping as
            // getQuestionInputElements.
            if (_cursorIndexOfQuestionElementId != -1) {
              _item_1.setQuestionElementId(_cursor.getInt(_cursorIndexOfQuestionElementId));
            }
            if (_cursorIndexOfElementName != -1) {
              _item_1.setElementName(_cursor.getString(_cursorIndexOfElementName));
            }
            if (_cursorIndexOfElementSequence != -1) {
              _item_1.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
            }
            if (_cursorIndexOfQuestionId != -1) {
              _item_1.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfQuestionIdSelectedItemId != -1) {
              _item_1.setQuestionIdSelectedItemId(_cursor.getString(_cursorIndexOfQuestionIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the input elements of a batch of answers, matched through answerId_selectedItemId. Each
  // element's attributes and validations are keyed by the element's
  // answerId_elementSequence_selectedItemId, a different key from the one linking it to its
  // answer.
  private void __fetchRelationshipanswerInputElementAscomGeFieldworkLocalRelationalAnswerInputElementRelationalModel(
      final ArrayMap<String, ArrayList<AnswerInputElementRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AnswerInputElementRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<AnswerInputElementRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipanswerInputElementAscomGeFieldworkLocalRelationalAnswerInputElementRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AnswerInputElementRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipanswerInputElementAscomGeFieldworkLocalRelationalAnswerInputElementRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns. The guide-image paths come from server_path and local_path, just as in
    // getAnswerInputElements.
    _stringBuilder.append("SELECT `element_id`,`elementName`,`element_sequence`,`answer_id`,`answer_id_element_sequence`,`selected_item_id`,`server_path`,`local_path`,`answerId_elementSequence_selectedItemId`,`answerId_selectedItemId` FROM `answer_input_element` WHERE `answerId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Copying may be requested because this cursor is read twice, once to collect element keys and
    // once to build models.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndex(_cursor, "element_id");
      final int _cursorIndexOfElementName = CursorUtil.getColumnIndex(_cursor, "elementName");
      final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndex(_cursor, "element_sequence");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfAnswerIdElementSequence = CursorUtil.getColumnIndex(_cursor, "answer_id_element_sequence");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfGuideImageServerPath = CursorUtil.getColumnIndex(_cursor, "server_path");
      final int _cursorIndexOfGuideImageLocalPath = CursorUtil.getColumnIndex(_cursor, "local_path");
      final int _cursorIndexOfAnswerIdElementSequenceSelectedItemId = CursorUtil.getColumnIndex(_cursor, "answerId_elementSequence_selectedItemId");
      final int _cursorIndexOfAnswerIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "answerId_selectedItemId");
      // Both maps are keyed by answerId_elementSequence_selectedItemId. Attribute and validation
      // rows point at that value through their _FK column, not through their own same-named
      // column.
      final ArrayMap<String, ArrayList<ElementAttribute>> _collectionElementAttribute = new ArrayMap<String, ArrayList<ElementAttribute>>();
      final ArrayMap<String, ArrayList<Validations>> _collectionValidations = new ArrayMap<String, ArrayList<Validations>>();
      while (_cursor.moveToNext()) {
        // Elements whose answerId_elementSequence_selectedItemId is NULL are skipped. Their models
        // below receive empty attribute and validation lists.
        if (!_cursor.isNull(_cursorIndexOfAnswerIdElementSequenceSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId);
          ArrayList<ElementAttribute> _tmpCollection = _collectionElementAttribute.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<ElementAttribute>();
            _collectionElementAttribute.put(_tmpKey, _tmpCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnswerIdElementSequenceSelectedItemId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId);
          ArrayList<Validations> _tmpCollection = _collectionValidations.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<Validations>();
            _collectionValidations.put(_tmpKey, _tmpCollection);
          }
        }
      }
      // Rewinds, then loads the attributes and validations of every collected element before any
      // element model is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipelementAttributeAscomGeFieldworkLocalEntitiesElementAttribute(_collectionElementAttribute);
      __fetchRelationshipvalidationsAscomGeFieldworkLocalEntitiesValidations(_collectionValidations);
      // Second pass: each element row whose answerId_selectedItemId is a key of _map is appended
      // to that answer's list as an AnswerInputElementRelationalModel.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<AnswerInputElementRelationalModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AnswerInputElement _tmpAnswerInputElement;
            if (!((_cursorIndexOfElementId == -1 || _cursor.isNull(_cursorIndexOfElementId)) && (_cursorIndexOfElementName == -1 || _cursor.isNull(_cursorIndexOfElementName)) && (_cursorIndexOfElementSequence == -1 || _cursor.isNull(_cursorIndexOfElementSequence)) && (_cursorIndexOfAnswerId == -1 || _cursor.isNull(_cursorIndexOfAnswerId)) && (_cursorIndexOfAnswerIdElementSequence == -1 || _cursor.isNull(_cursorIndexOfAnswerIdElementSequence)) && (_cursorIndexOfSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfSelectedItemId)) && (_cursorIndexOfGuideImageServerPath == -1 || _cursor.isNull(_cursorIndexOfGuideImageServerPath)) && (_cursorIndexOfGuideImageLocalPath == -1 || _cursor.isNull(_cursorIndexOfGuideImageLocalPath)) && (_cursorIndexOfAnswerIdElementSequenceSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfAnswerIdElementSequenceSelectedItemId)) && (_cursorIndexOfAnswerIdSelectedItemId == -1 || _cursor.isNull(_cursorIndexOfAnswerIdSelectedItemId)))) {
              _tmpAnswerInputElement = new AnswerInputElement();
              if (_cursorIndexOfElementId != -1) {
                _tmpAnswerInputElement.setElementId(_cursor.getString(_cursorIndexOfElementId));
              }
              if (_cursorIndexOfElementName != -1) {
                _tmpAnswerInputElement.setElementName(_cursor.getString(_cursorIndexOfElementName));
              }
              if (_cursorIndexOfElementSequence != -1) {
                _tmpAnswerInputElement.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
              }
              if (_cursorIndexOfAnswerId != -1) {
                _tmpAnswerInputElement.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
              }
              if (_cursorIndexOfAnswerIdElementSequence != -1) {
                _tmpAnswerInputElement.setAnswerIdElementSequence(_cursor.getString(_cursorIndexOfAnswerIdElementSequence));
              }
              if (_cursorIndexOfSelectedItemId != -1) {
                _tmpAnswerInputElement.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
              }
              if (_cursorIndexOfGuideImageServerPath != -1) {
                _tmpAnswerInputElement.setGuideImageServerPath(_cursor.getString(_cursorIndexOfGuideImageServerPath));
              }
              if (_cursorIndexOfGuideImageLocalPath != -1) {
                _tmpAnswerInputElement.setGuideImageLocalPath(_cursor.getString(_cursorIndexOfGuideImageLocalPath));
              }
              if (_cursorIndexOfAnswerIdElementSequenceSelectedItemId != -1) {
                _tmpAnswerInputElement.setAnswerIdElementSequenceSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
              }
              if (_cursorIndexOfAnswerIdSelectedItemId != -1) {
                _tmpAnswerInputElement.setAnswerIdSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdSelectedItemId));
              }
            } else {
              _tmpAnswerInputElement = null;
            }
            final AnswerInputElementRelationalModel _item_1 = new AnswerInputElementRelationalModel();
            // An element row with every column missing or NULL yields a model whose
            // AnswerInputElement is null, though it is still added to the answer's list.
            _item_1.setAnswerInputElement(_tmpAnswerInputElement);
            ArrayList<ElementAttribute> _tmpElementAttributeCollection = null;
            if (!_cursor.isNull(_cursorIndexOfAnswerIdElementSequenceSelectedItemId)) {
              _tmpElementAttributeCollection = _collectionElementAttribute.get(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
            }
            if (_tmpElementAttributeCollection == null) {
              _tmpElementAttributeCollection = new ArrayList<ElementAttribute>();
            }
            _item_1.setElementAttributeList(_tmpElementAttributeCollection);
            ArrayList<Validations> _tmpValidationsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfAnswerIdElementSequenceSelectedItemId)) {
              _tmpValidationsCollection = _collectionValidations.get(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
            }
            if (_tmpValidationsCollection == null) {
              _tmpValidationsCollection = new ArrayList<Validations>();
            }
            _item_1.setValidationsList(_tmpValidationsCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each answer input element's attribute list from element_attribute rows whose _FK column
  // equals the element's key, with the usual batching and missing-column handling.
  private void __fetchRelationshipelementAttributeAscomGeFieldworkLocalEntitiesElementAttribute(
      final ArrayMap<String, ArrayList<ElementAttribute>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ElementAttribute>> _tmpInnerMap = new ArrayMap<String, ArrayList<ElementAttribute>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipelementAttributeAscomGeFieldworkLocalEntitiesElementAttribute(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ElementAttribute>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipelementAttributeAscomGeFieldworkLocalEntitiesElementAttribute(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN filter tests answerId_elementSequence_selectedItemId_FK. An attribute whose own
    // answerId_elementSequence_selectedItemId matches but whose _FK column does not is left out.
    _stringBuilder.append("SELECT `auto_increment_id`,`componentId`,`actionTag`,`answerLabel`,`barcodeType`,`color`,`component`,`dataType`,`dateFormat`,`defaultValue`,`disabled`,`elementValues`,`geIdTagRule`,`imageType`,`isBarCodeScanner`,`isEditable`,`isMandatory`,`isMultipleSelect`,`isSearchable`,`isSelected`,`isVisible`,`listType`,`maxLength`,`maxNumberOfImages`,`name`,`uniqueCode`,`element_id`,`selected_item_id`,`answer_id`,`element_sequence`,`answer_id_element_sequence`,`answerId_elementSequence_selectedItemId`,`answerId_elementSequence_selectedItemId_FK` FROM `element_attribute` WHERE `answerId_elementSequence_selectedItemId_FK` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The _FK column is the match key. If it is absent from the result, the method returns and
      // every element keeps an empty attribute list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_elementSequence_selectedItemId_FK");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAutoIncrementId = CursorUtil.getColumnIndex(_cursor, "auto_increment_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(_cursor, "componentId");
      final int _cursorIndexOfActionTag = CursorUtil.getColumnIndex(_cursor, "actionTag");
      final int _cursorIndexOfAnswerLabel = CursorUtil.getColumnIndex(_cursor, "answerLabel");
      final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndex(_cursor, "barcodeType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndex(_cursor, "component");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(_cursor, "dataType");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndex(_cursor, "dateFormat");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndex(_cursor, "defaultValue");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndex(_cursor, "disabled");
      final int _cursorIndexOfElementValues = CursorUtil.getColumnIndex(_cursor, "elementValues");
      final int _cursorIndexOfGeIdTagRule = CursorUtil.getColumnIndex(_cursor, "geIdTagRule");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndex(_cursor, "imageType");
      final int _cursorIndexOfIsBarCodeScanner = CursorUtil.getColumnIndex(_cursor, "isBarCodeScanner");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndex(_cursor, "isEditable");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndex(_cursor, "isMandatory");
      final int _cursorIndexOfIsMultipleSelect = CursorUtil.getColumnIndex(_cursor, "isMultipleSelect");
      final int _cursorIndexOfIsSearchable = CursorUtil.getColumnIndex(_cursor, "isSearchable");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "isSelected");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndex(_cursor, "isVisible");
      final int _cursorIndexOfListType = CursorUtil.getColumnIndex(_cursor, "listType");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndex(_cursor, "maxLength");
      final int _cursorIndexOfMaxNumberOfImages = CursorUtil.getColumnIndex(_cursor, "maxNumberOfImages");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndex(_cursor, "uniqueCode");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndex(_cursor, "element_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndex(_cursor, "element_sequence");
      final int _cursorIndexOfAnswerIdElementSequence = CursorUtil.getColumnIndex(_cursor, "answer_id_element_sequence");
      final int _cursorIndexOfAnswerIdElementSequenceSelectedItemId = CursorUtil.getColumnIndex(_cursor, "answerId_elementSequence_selectedItemId");
      final int _cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey = CursorUtil.getColumnIndex(_cursor, "answerId_elementSequence_selectedItemId_FK");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<ElementAttribute> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ElementAttribute _item_1 = new ElementAttribute();
            // auto_increment_id is the only numeric attribute field. All the flag and limit fields
            // that follow are copied as strings, exactly as stored.
            if (_cursorIndexOfAutoIncrementId != -1) {
              _item_1.setAutoIncrementId(_cursor.getInt(_cursorIndexOfAutoIncrementId));
            }
            if (_cursorIndexOfComponentId != -1) {
              _item_1.setComponentId(_cursor.getString(_cursorIndexOfComponentId));
            }
            if (_cursorIndexOfActionTag != -1) {
              _item_1.setActionTag(_cursor.getString(_cursorIndexOfActionTag));
            }
            if (_cursorIndexOfAnswerLabel != -1) {
              _item_1.setAnswerLabel(_cursor.getString(_cursorIndexOfAnswerLabel));
            }
            if (_cursorIndexOfBarcodeType != -1) {
              _item_1.setBarcodeType(_cursor.getString(_cursorIndexOfBarcodeType));
            }
            if (_cursorIndexOfColor != -1) {
              _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
            }
            if (_cursorIndexOfComponent != -1) {
              _item_1.setComponent(_cursor.getString(_cursorIndexOfComponent));
            }
            if (_cursorIndexOfDataType != -1) {
              _item_1.setDataType(_cursor.getString(_cursorIndexOfDataType));
            }
            if (_cursorIndexOfDateFormat != -1) {
              _item_1.setDateFormat(_cursor.getString(_cursorIndexOfDateFormat));
            }
            if (_cursorIndexOfDefaultValue != -1) {
              _item_1.setDefaultValue(_cursor.getString(_cursorIndexOfDefaultValue));
            }
            if (_cursorIndexOfDisabled != -1) {
              _item_1.setDisabled(_cursor.getString(_cursorIndexOfDisabled));
            }
            if (_cursorIndexOfElementValues != -1) {
              _item_1.setElementValues(_cursor.getString(_cursorIndexOfElementValues));
            }
            if (_cursorIndexOfGeIdTagRule != -1) {
              _item_1.setGeIdTagRule(_cursor.getString(_cursorIndexOfGeIdTagRule));
            }
            if (_cursorIndexOfImageType != -1) {
              _item_1.setImageType(_cursor.getString(_cursorIndexOfImageType));
            }
            if (_cursorIndexOfIsBarCodeScanner != -1) {
              _item_1.setIsBarCodeScanner(_cursor.getString(_cursorIndexOfIsBarCodeScanner));
            }
            if (_cursorIndexOfIsEditable != -1) {
              _item_1.setIsEditable(_cursor.getString(_cursorIndexOfIsEditable));
            }
            if (_cursorIndexOfIsMandatory != -1) {
              _item_1.setIsMandatory(_cursor.getString(_cursorIndexOfIsMandatory));
            }
            if (_cursorIndexOfIsMultipleSelect != -1) {
              _item_1.setIsMultipleSelect(_cursor.getString(_cursorIndexOfIsMultipleSelect));
            }
            if (_cursorIndexOfIsSearchable != -1) {
              _item_1.setIsSearchable(_cursor.getString(_cursorIndexOfIsSearchable));
            }
            if (_cursorIndexOfIsSelected != -1) {
              _item_1.setIsSelected(_cursor.getString(_cursorIndexOfIsSelected));
            }
            if (_cursorIndexOfIsVisible != -1) {
              _item_1.setIsVisible(_cursor.getString(_cursorIndexOfIsVisible));
            }
            if (_cursorIndexOfListType != -1) {
              _item_1.setListType(_cursor.getString(_cursorIndexOfListType));
            }
            if (_cursorIndexOfMaxLength != -1) {
              _item_1.setMaxLength(_cursor.getString(_cursorIndexOfMaxLength));
            }
            if (_cursorIndexOfMaxNumberOfImages != -1) {
              _item_1.setMaxNumberOfImages(_cursor.getString(_cursorIndexOfMaxNumberOfImages));
            }
            if (_cursorIndexOfName != -1) {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfUniqueCode != -1) {
              _item_1.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
            }
            if (_cursorIndexOfElementId != -1) {
              _item_1.setElementId(_cursor.getString(_cursorIndexOfElementId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfAnswerId != -1) {
              _item_1.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
            }
            if (_cursorIndexOfElementSequence != -1) {
              _item_1.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
            }
            if (_cursorIndexOfAnswerIdElementSequence != -1) {
              _item_1.setAnswerIdElementSequence(_cursor.getString(_cursorIndexOfAnswerIdElementSequence));
            }
            if (_cursorIndexOfAnswerIdElementSequenceSelectedItemId != -1) {
              _item_1.setAnswerIdElementSequenceSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
            }
            if (_cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey != -1) {
              _item_1.setAnswerIdElementSequenceSelectedItemIdForeignKey(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each answer input element's validation list from validations rows whose _FK column
  // equals the element's key, batching past the bind limit.
  private void __fetchRelationshipvalidationsAscomGeFieldworkLocalEntitiesValidations(
      final ArrayMap<String, ArrayList<Validations>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Validations>> _tmpInnerMap = new ArrayMap<String, ArrayList<Validations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvalidationsAscomGeFieldworkLocalEntitiesValidations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Validations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvalidationsAscomGeFieldworkLocalEntitiesValidations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eighteen columns, matched through the same _FK column as element attributes, so an element's
    // rules and attributes are both found through one key.
    _stringBuilder.append("SELECT `validationId`,`insertionSequence`,`ruleId`,`ruleName`,`ruleFormula`,`ruleActionOutput`,`ruleActionOutputValue`,`ruleAction`,`ruleActionId`,`ruleActionDesc`,`questionsList`,`noOfElement`,`answer_id`,`element_sequence`,`answer_id_element_sequence`,`selected_item_id`,`answerId_elementSequence_selectedItemId`,`answerId_elementSequence_selectedItemId_FK` FROM `validations` WHERE `answerId_elementSequence_selectedItemId_FK` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_elementSequence_selectedItemId_FK");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfValidationId = CursorUtil.getColumnIndex(_cursor, "validationId");
      final int _cursorIndexOfInsertionSequence = CursorUtil.getColumnIndex(_cursor, "insertionSequence");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndex(_cursor, "ruleName");
      final int _cursorIndexOfRuleFormula = CursorUtil.getColumnIndex(_cursor, "ruleFormula");
      final int _cursorIndexOfRuleActionOutput = CursorUtil.getColumnIndex(_cursor, "ruleActionOutput");
      final int _cursorIndexOfRuleActionOutputValue = CursorUtil.getColumnIndex(_cursor, "ruleActionOutputValue");
      final int _cursorIndexOfRuleAction = CursorUtil.getColumnIndex(_cursor, "ruleAction");
      final int _cursorIndexOfRuleActionId = CursorUtil.getColumnIndex(_cursor, "ruleActionId");
      final int _cursorIndexOfRuleActionDesc = CursorUtil.getColumnIndex(_cursor, "ruleActionDesc");
      final int _cursorIndexOfQuestionsList = CursorUtil.getColumnIndex(_cursor, "questionsList");
      final int _cursorIndexOfNoOfElement = CursorUtil.getColumnIndex(_cursor, "noOfElement");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfElementSequence = CursorUtil.getColumnIndex(_cursor, "element_sequence");
      final int _cursorIndexOfAnswerIdElementSequence = CursorUtil.getColumnIndex(_cursor, "answer_id_element_sequence");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfAnswerIdElementSequenceSelectedItemId = CursorUtil.getColumnIndex(_cursor, "answerId_elementSequence_selectedItemId");
      final int _cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey = CursorUtil.getColumnIndex(_cursor, "answerId_elementSequence_selectedItemId_FK");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Validations> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Validations _item_1 = new Validations();
            if (_cursorIndexOfValidationId != -1) {
              _item_1.setValidationId(_cursor.getInt(_cursorIndexOfValidationId));
            }
            // insertionSequence is read with getInt but not used to order the list, so a
            // validation list keeps cursor order.
            if (_cursorIndexOfInsertionSequence != -1) {
              _item_1.setInsertionSequence(_cursor.getInt(_cursorIndexOfInsertionSequence));
            }
            if (_cursorIndexOfRuleId != -1) {
              _item_1.setRuleId(_cursor.getString(_cursorIndexOfRuleId));
            }
            if (_cursorIndexOfRuleName != -1) {
              _item_1.setRuleName(_cursor.getString(_cursorIndexOfRuleName));
            }
            if (_cursorIndexOfRuleFormula != -1) {
              _item_1.setRuleFormula(_cursor.getString(_cursorIndexOfRuleFormula));
            }
            if (_cursorIndexOfRuleActionOutput != -1) {
              _item_1.setRuleActionOutput(_cursor.getString(_cursorIndexOfRuleActionOutput));
            }
            if (_cursorIndexOfRuleActionOutputValue != -1) {
              _item_1.setRuleActionOutputValue(_cursor.getString(_cursorIndexOfRuleActionOutputValue));
            }
            if (_cursorIndexOfRuleAction != -1) {
              _item_1.setRuleAction(_cursor.getString(_cursorIndexOfRuleAction));
            }
            if (_cursorIndexOfRuleActionId != -1) {
              _item_1.setRuleActionId(_cursor.getString(_cursorIndexOfRuleActionId));
            }
            if (_cursorIndexOfRuleActionDesc != -1) {
              _item_1.setRuleActionDesc(_cursor.getString(_cursorIndexOfRuleActionDesc));
            }
            if (_cursorIndexOfQuestionsList != -1) {
              _item_1.setQuestionsList(_cursor.getString(_cursorIndexOfQuestionsList));
            }
            if (_cursorIndexOfNoOfElement != -1) {
              _item_1.setNoOfElement(_cursor.getString(_cursorIndexOfNoOfElement));
            }
            if (_cursorIndexOfAnswerId != -1) {
              _item_1.setAnswerId(_cursor.getString(_cursorIndexOfAnswerId));
            }
            if (_cursorIndexOfElementSequence != -1) {
              _item_1.setElementSequence(_cursor.getString(_cursorIndexOfElementSequence));
            }
            if (_cursorIndexOfAnswerIdElementSequence != -1) {
              _item_1.setAnswerIdElementSequence(_cursor.getString(_cursorIndexOfAnswerIdElementSequence));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfAnswerIdElementSequenceSelectedItemId != -1) {
              _item_1.setAnswerIdElementSequenceSelectedItemId(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemId));
            }
            if (_cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey != -1) {
              _item_1.setAnswerIdElementSequenceSelectedItemIdForeignKey(_cursor.getString(_cursorIndexOfAnswerIdElementSequenceSelectedItemIdForeignKey));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each form's universal-type list from universal_types rows whose formId_selectedItemId
  // equals the form key. This runs beside the section load, not beneath it.
  private void __fetchRelationshipuniversalTypesAscomGeFieldworkLocalEntitiesUniversalTypes(
      final ArrayMap<String, ArrayList<UniversalTypes>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<UniversalTypes>> _tmpInnerMap = new ArrayMap<String, ArrayList<UniversalTypes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuniversalTypesAscomGeFieldworkLocalEntitiesUniversalTypes(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<UniversalTypes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuniversalTypesAscomGeFieldworkLocalEntitiesUniversalTypes(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY here, unlike getUniversalTypes, so inside the form tree universal types are not
    // sorted by insert_sequence_id.
    _stringBuilder.append("SELECT `itemId`,`itemName`,`uniqueCode`,`parentId`,`respId`,`componentId`,`inspectionType`,`level`,`origId`,`random`,`componentType`,`form_id`,`selected_item_id`,`insert_sequence_id`,`formId_selectedItemId` FROM `universal_types` WHERE `formId_selectedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "formId_selectedItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndex(_cursor, "itemName");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndex(_cursor, "uniqueCode");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      final int _cursorIndexOfRespId = CursorUtil.getColumnIndex(_cursor, "respId");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(_cursor, "componentId");
      final int _cursorIndexOfInspectionType = CursorUtil.getColumnIndex(_cursor, "inspectionType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfOrigId = CursorUtil.getColumnIndex(_cursor, "origId");
      final int _cursorIndexOfRandom = CursorUtil.getColumnIndex(_cursor, "random");
      final int _cursorIndexOfComponentType = CursorUtil.getColumnIndex(_cursor, "componentType");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
      final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndex(_cursor, "selected_item_id");
      final int _cursorIndexOfInsertSequenceId = CursorUtil.getColumnIndex(_cursor, "insert_sequence_id");
      final int _cursorIndexOfFormIdSelectedItemId = CursorUtil.getColumnIndex(_cursor, "formId_selectedItemId");
      // Each row with a matching key is appended to its form's list. A NULL formId_selectedItemId
      // is never in the IN set and is skipped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<UniversalTypes> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UniversalTypes _item_1 = new UniversalTypes();
            if (_cursorIndexOfItemId != -1) {
              _item_1.setItemId(_cursor.getString(_cursorIndexOfItemId));
            }
            if (_cursorIndexOfItemName != -1) {
              _item_1.setItemName(_cursor.getString(_cursorIndexOfItemName));
            }
            if (_cursorIndexOfUniqueCode != -1) {
              _item_1.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
            }
            if (_cursorIndexOfParentId != -1) {
              _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            }
            if (_cursorIndexOfRespId != -1) {
              _item_1.setRespId(_cursor.getString(_cursorIndexOfRespId));
            }
            if (_cursorIndexOfComponentId != -1) {
              _item_1.setComponentId(_cursor.getString(_cursorIndexOfComponentId));
            }
            if (_cursorIndexOfInspectionType != -1) {
              _item_1.setInspectionType(_cursor.getString(_cursorIndexOfInspectionType));
            }
            if (_cursorIndexOfLevel != -1) {
              _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            }
            if (_cursorIndexOfOrigId != -1) {
              _item_1.setOrigId(_cursor.getString(_cursorIndexOfOrigId));
            }
            if (_cursorIndexOfRandom != -1) {
              _item_1.setRandom(_cursor.getString(_cursorIndexOfRandom));
            }
            if (_cursorIndexOfComponentType != -1) {
              _item_1.setComponentType(_cursor.getString(_cursorIndexOfComponentType));
            }
            if (_cursorIndexOfFormId != -1) {
              _item_1.setFormId(_cursor.getString(_cursorIndexOfFormId));
            }
            if (_cursorIndexOfSelectedItemId != -1) {
              _item_1.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            }
            if (_cursorIndexOfInsertSequenceId != -1) {
              // insert_sequence_id is read with getInt, giving 0 for NULL. It is copied onto the
              // entity so callers can sort the list themselves.
              _item_1.setInsertSequenceId(_cursor.getInt(_cursorIndexOfInsertSequenceId));
            }
            if (_cursorIndexOfFormIdSelectedItemId != -1) {
              _item_1.setFormIdSelectedItemId(_cursor.getString(_cursorIndexOfFormIdSelectedItemId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Stores and reads checklist inspection data through Room. Insertion adapters and reusable UPDATE
 * or DELETE statements write rows into eight inspection tables, and LiveData or direct queries
 * read them back. Every write method opens its own transaction, so a failure partway through a
 * call leaves none of that call's changes behind. The relational reads start from
 * FormInspectionRecords and walk down sections, steps, step elements and answer input elements,
 * then to images and rule values. At each level one composite key column is matched to a key
 * column of the level above. Each level gathers parent keys in an ArrayMap, runs one IN query per
 * batch of keys, and appends the child objects to the parent's list in place.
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
import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;
import com.ge.fieldwork.local.relational.AnswerInputElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;
import com.ge.fieldwork.local.relational.SectionInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepInspectionRelationalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * One RoomDatabase backs every adapter, shared statement and query in the class. All adapters and
 * shared statements are built once in the constructor and reused on every later call, and the
 * write methods acquire a statement and release it again within the same call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionDao_Impl implements InspectionDao {
  // Every adapter, statement and query below runs against this database. It also supplies the
  // transaction calls and the invalidation tracker that re-runs the LiveData queries when the
  // tables they list change.
  private final RoomDatabase __db;

  // Writes all 35 FormInspectionRecords columns. insertFormInspectionRecords is its only user, and
  // it wraps every batch in one transaction.
  private final EntityInsertionAdapter<FormInspectionRecords> __insertionAdapterOfFormInspectionRecords;

  // Writes the four SectionInspectionRecords columns. Each section's id_localRecordId value is the
  // key its steps use to refer back to it.
  private final EntityInsertionAdapter<SectionInspectionRecords> __insertionAdapterOfSectionInspectionRecords;

  // Writes StepInspectionRecords rows. Each row carries sectionId_localRecordId, which links it to
  // its parent section in the relational reads.
  private final EntityInsertionAdapter<StepInspectionRecords> __insertionAdapterOfStepInspectionRecords;

  // Writes StepElementsInspectionRecords rows. Each row is linked to its step by
  // stepId_localRecordId and to its answer input elements by id_localRecordId.
  private final EntityInsertionAdapter<StepElementsInspectionRecords> __insertionAdapterOfStepElementsInspectionRecords;

  // Writes AnswerInputElementInspectionRecords rows, whose answerId_sequenceId_localRecordId
  // column is the parent key for images and rule rows.
  private final EntityInsertionAdapter<AnswerInputElementInspectionRecords> __insertionAdapterOfAnswerInputElementInspectionRecords;

  // Writes answer images. The integer image_id passes through nullif, so a zero id is stored as
  // NULL instead of a literal 0.
  private final EntityInsertionAdapter<AnswerInputElementImagesInspectionRecords> __insertionAdapterOfAnswerInputElementImagesInspectionRecords;

  // Writes one RulesValuesInspectionRecords row per call from insertRuleValues. Its integer id is
  // also sent through nullif.
  private final EntityInsertionAdapter<RulesValuesInspectionRecords> __insertionAdapterOfRulesValuesInspectionRecords;

  // Writes rule image rows with the same nullif treatment of image_id as the answer image adapter.
  private final EntityInsertionAdapter<RulesImagesInspectionRecords> __insertionAdapterOfRulesImagesInspectionRecords;

  // Changes answerValue on answer input element rows selected by three key columns. Each shared
  // statement compiles its SQL when first acquired, and release hands it back for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnswerValue;

  // Sets modifiedDate on form rows that match id, localRecordId and ssoId together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedDate;

  // Writes the server recordId and syncStatus onto form rows that match id, localRecordId and
  // ssoId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerRecordIdAndSyncStatus;

  // Changes recordStatus on every form row whose recordId equals the argument, which may be more
  // than one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordStatus;

  // Writes serverImageId, syncStatus and imageLocation onto the answer image row with a given
  // image_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerImageIdAndSyncStatus;

  // Does the same as the answer image statement above, but on the rule images table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRuleServerImageIdAndSyncStatus;

  // Overwrites projectId and projectName on every form row that has a given localRecordId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectDetailsInFormInspectionRecord;

  // Overwrites turbineId and turbineName on every form row that has a given localRecordId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord;

  // Deletes answer image rows by image_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageRecord;

  // Rewrites imageLocationLocal and syncStatus on answer image rows chosen by their current
  // imageLocationLocal.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageRecord;

  // Counterpart of the statement above for RulesImagesInspectionRecords.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRuleImageRecord;

  // Deletes rule image rows by image_id. deleteRuleImageRecord is its only user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRuleImageRecord;

  // Sets the isDelete text on one answer image row, found by image_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDeletedInImageRecord;

  // Updates ruleValue and questionsList on rule rows matched by five columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRuleValue;

  // Deletes every rule value row that matches localRecordId, answer_id and sequence_id, whatever
  // its ruleName or ruleAction.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRuleValuesInspectionRecords;

  // Holds the same DELETE as __preparedStmtOfDeleteRuleImageRecord. deleteRulesImageRecord uses it
  // through its own compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRulesImageRecord;

  // Sets isDelete on one rule image row, found by image_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDeletedInRulesImageRecord;

  // Writes recordId, syncStatus and recordStatus onto every form row with a given localRecordId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus;

  // Deletes form rows that match both ssoId and localRecordId. Only FormInspectionRecords is named
  // in this statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionRecord;

  // Deletes answer image rows that match both imageLocationLocal and imageDescription.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuideImageRecord;

  // Builds every adapter and shared statement ahead of use. Nothing is compiled or run against the
  // database here; each SQL string is compiled only when a method first acquires or inserts with
  // the object that holds it.
  public InspectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    // Each record becomes one row. INSERT OR ABORT means a row that breaks a uniqueness or NOT
    // NULL constraint throws. Inside the wrapping transaction, that throw undoes every row written
    // earlier in the same call.
    this.__insertionAdapterOfFormInspectionRecords = new EntityInsertionAdapter<FormInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes placeholder positions 1 to 35, and bind must follow
        // it exactly. A new column has to be added here and in bind under the same next index, or
        // values shift into the wrong columns.
        return "INSERT OR ABORT INTO `FormInspectionRecords` (`id`,`formName`,`assetId`,`baseFormId`,`checklistType`,`isDelete`,`isPunchList`,`isSearchedRecord`,`itemId`,`itemName`,`selectedItemId`,`localRecordId`,`modifiedBy`,`modifiedByName`,`createdDate`,`modifiedDate`,`numberOfQuestions`,`projectId`,`projectName`,`recordId`,`recordStatus`,`selectedHierarchyType`,`selectedTypeCode`,`selectedTypeName`,`skippedQuestions`,`submittedBy`,`submittedByName`,`submittedDate`,`syncStatus`,`turbineId`,`turbineName`,`ssoId`,`versionNo`,`language`,`tagToForm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormInspectionRecords value) {
        // The object's formId property fills the table's id column. Position 1 therefore holds the
        // form id, not a row number.
        if (value.getFormId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormId());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormName());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssetId());
        }
        if (value.getBaseFormId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseFormId());
        }
        if (value.getChecklistType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChecklistType());
        }
        if (value.getIsDelete() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsDelete());
        }
        if (value.getIsPunchList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsPunchList());
        }
        if (value.getIsSearchedRecord() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsSearchedRecord());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemName());
        }
        if (value.getSelectedItemId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedItemId());
        }
        // localRecordId at position 12 is the key the relational reads use to find this form's
        // sections, and several updates select form rows by it.
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalRecordId());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModifiedBy());
        }
        if (value.getModifiedByName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModifiedByName());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModifiedDate());
        }
        if (value.getNumberOfQuestions() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNumberOfQuestions());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProjectName());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRecordId());
        }
        if (value.getRecordStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRecordStatus());
        }
        if (value.getSelectedHierarchyType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSelectedHierarchyType());
        }
        if (value.getSelectedTypeCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSelectedTypeCode());
        }
        if (value.getSelectedTypeName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSelectedTypeName());
        }
        if (value.getSkippedQuestions() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSkippedQuestions());
        }
        if (value.getSubmittedBy() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubmittedBy());
        }
        if (value.getSubmittedByName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSubmittedByName());
        }
        if (value.getSubmittedDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSubmittedDate());
        }
        // syncStatus at position 29 is compared by the draft and submitted queries, so its stored
        // text decides which list a form appears in.
        if (value.getSyncStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSyncStatus());
        }
        if (value.getTurbineId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTurbineId());
        }
        if (value.getTurbineName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTurbineName());
        }
        // ssoId at position 32 scopes the per-user count and list queries and both deletes and
        // date updates, so a NULL here keeps the row out of all of them.
        if (value.getSsoId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSsoId());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVersionNo());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLanguage());
        }
        if (value.getTagToForm() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTagToForm());
        }
      }
    };
    // Section rows link upward through localRecordId, which must equal the form's localRecordId,
    // and downward through id_localRecordId.
    this.__insertionAdapterOfSectionInspectionRecords = new EntityInsertionAdapter<SectionInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, inserting a section whose key already exists throws instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `SectionInspectionRecords` (`id`,`isPunchListSection`,`localRecordId`,`id_localRecordId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionInspectionRecords value) {
        // getSectionId fills the id column. The relational read later copies the same column back
        // through setSectionId.
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionId());
        }
        if (value.getIsPunchListSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsPunchListSection());
        }
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalRecordId());
        }
        // Position 4, id_localRecordId, is the value a step must carry in sectionId_localRecordId
        // to be listed under this section.
        if (value.getIdLocalRecordId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdLocalRecordId());
        }
      }
    };
    // Step rows are linked to sections only through the composite sectionId_localRecordId column.
    // The plain section_id column plays no part in the relational reads.
    this.__insertionAdapterOfStepInspectionRecords = new EntityInsertionAdapter<StepInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders match the five columns. The composite keys are stored as given, and
        // none is derived in SQL.
        return "INSERT OR ABORT INTO `StepInspectionRecords` (`id`,`section_id`,`localRecordId`,`id_localRecordId`,`sectionId_localRecordId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInspectionRecords value) {
        if (value.getStepId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStepId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionId());
        }
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalRecordId());
        }
        if (value.getIdLocalRecordId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdLocalRecordId());
        }
        // Position 5 must equal the parent section's id_localRecordId exactly. A mismatch leaves
        // the step out of every relational read, though the row remains in the table.
        if (value.getSectionId_localRecordId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionId_localRecordId());
        }
      }
    };
    // Step element rows carry two composite keys. stepId_localRecordId points up to the step, and
    // id_localRecordId is the key their answer input elements refer to.
    this.__insertionAdapterOfStepElementsInspectionRecords = new EntityInsertionAdapter<StepElementsInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // id_localRecordId comes first in this column list, so the placeholder positions differ
        // from the entity's other tables.
        return "INSERT OR ABORT INTO `StepElementsInspectionRecords` (`id_localRecordId`,`id`,`answer_value`,`actionToken`,`comments`,`isMandatory`,`questionId`,`questionOrderNumber`,`questionTitle`,`rulesAnswerValues`,`step_id`,`stepId_localRecordId`,`localRecordId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepElementsInspectionRecords value) {
        if (value.getIdLocalRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdLocalRecordId());
        }
        // The object's answerId goes into the id column. The relational read sets it back with
        // setAnswerId from that same column.
        if (value.getAnswerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswerId());
        }
        if (value.getAnswerValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswerValue());
        }
        if (value.getActionToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActionToken());
        }
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
        if (value.getIsMandatory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsMandatory());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestionId());
        }
        if (value.getQuestionOrderNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestionOrderNumber());
        }
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuestionTitle());
        }
        if (value.getRulesAnswerValues() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRulesAnswerValues());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStepId());
        }
        // Position 12 must equal the parent step's id_localRecordId for the element to appear
        // under that step.
        if (value.getStepIdLocalRecordId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStepIdLocalRecordId());
        }
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalRecordId());
        }
      }
    };
    // Answer input element rows point up with answer_id_localRecordId and are pointed to by images
    // and rules through answerId_sequenceId_localRecordId.
    this.__insertionAdapterOfAnswerInputElementInspectionRecords = new EntityInsertionAdapter<AnswerInputElementInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AnswerInputElementInspectionRecords` (`answerId_sequenceId_localRecordId`,`element_id`,`answerInputElementName`,`answerValue`,`elementAttributeName`,`isBarcodeScanned`,`isEdited`,`isMandatory`,`sequence_id`,`answer_id`,`localRecordId`,`answer_id_localRecordId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInputElementInspectionRecords value) {
        // Position 1 is answerId_sequenceId_localRecordId. Image rows and both kinds of rule row
        // must carry the same text in their _fk column to be attached to this element.
        if (value.getAnswerIdSequenceIdLocalRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAnswerIdSequenceIdLocalRecordId());
        }
        if (value.getElementId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getElementId());
        }
        if (value.getAnswerInputElementName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswerInputElementName());
        }
        if (value.getAnswerValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswerValue());
        }
        if (value.getElementAttributeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getElementAttributeName());
        }
        if (value.getIsBarcodeScanned() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsBarcodeScanned());
        }
        if (value.getIsEdited() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsEdited());
        }
        if (value.getIsMandatory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsMandatory());
        }
        if (value.getSequence_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSequence_id());
        }
        if (value.getAnswerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnswerId());
        }
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalRecordId());
        }
        // Position 12 must equal a step element's id_localRecordId, or the element is never loaded
        // under that step.
        if (value.getAnswerIdLocalRecordId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerIdLocalRecordId());
        }
      }
    };
    // nullif(?, 0) turns a bound 0 into NULL, so an image object whose id was never set is
    // inserted without an explicit image_id. Any other value is inserted as given.
    this.__insertionAdapterOfAnswerInputElementImagesInspectionRecords = new EntityInsertionAdapter<AnswerInputElementImagesInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AnswerInputElementImagesInspectionRecords` (`image_id`,`imageLocation`,`imageLocationLocal`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`thumbnailImageData`,`answer_id`,`sequence_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInputElementImagesInspectionRecords value) {
        // image_id is a primitive int and cannot be null, so it is bound directly. The zero case
        // is handled by nullif in the SQL.
        stmt.bindLong(1, value.getImage_id());
        if (value.getImageLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageLocation());
        }
        if (value.getImageLocationLocal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageLocationLocal());
        }
        if (value.getImageDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageDescription());
        }
        if (value.getIsDelete() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsDelete());
        }
        if (value.getServerImageId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServerImageId());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncStatus());
        }
        if (value.getThumbnailImageData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailImageData());
        }
        if (value.getAnswerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerId());
        }
        if (value.getSequenceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSequenceId());
        }
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalRecordId());
        }
        // The _fk value must equal an answer input element's answerId_sequenceId_localRecordId.
        // Otherwise the image exists but is never attached in the relational reads.
        if (value.getAnswerId_sequenceId_localRecordId_fk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerId_sequenceId_localRecordId_fk());
        }
      }
    };
    // Rule value rows use the same nullif handling for their integer id and the same _fk link to
    // an answer input element.
    this.__insertionAdapterOfRulesValuesInspectionRecords = new EntityInsertionAdapter<RulesValuesInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RulesValuesInspectionRecords` (`id`,`ruleName`,`ruleAction`,`ruleValue`,`questionsList`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RulesValuesInspectionRecords value) {
        // A zero id becomes NULL through nullif. A non-zero id that already exists makes INSERT OR
        // ABORT throw.
        stmt.bindLong(1, value.getId());
        if (value.getRuleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleName());
        }
        if (value.getRuleAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRuleAction());
        }
        if (value.getRuleValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRuleValue());
        }
        if (value.getQuestionsList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionsList());
        }
        if (value.getSequence_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSequence_id());
        }
        if (value.getAnswerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswerId());
        }
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalRecordId());
        }
        // This _fk value decides which answer input element the rule value is attached to when
        // forms are read relationally.
        if (value.getAnswerId_sequenceId_localRecordId_fk() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerId_sequenceId_localRecordId_fk());
        }
      }
    };
    // The column order here differs from the answer image table: thumbnailImageData comes fourth.
    // Placeholder positions in bind follow this order, not the other table's.
    this.__insertionAdapterOfRulesImagesInspectionRecords = new EntityInsertionAdapter<RulesImagesInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RulesImagesInspectionRecords` (`image_id`,`imageLocation`,`imageLocationLocal`,`thumbnailImageData`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RulesImagesInspectionRecords value) {
        // Bound as a long without a null check, since the getter returns a primitive int.
        stmt.bindLong(1, value.getImage_id());
        if (value.getImageLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageLocation());
        }
        if (value.getImageLocationLocal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageLocationLocal());
        }
        if (value.getThumbnailImageData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailImageData());
        }
        if (value.getImageDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageDescription());
        }
        if (value.getIsDelete() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsDelete());
        }
        if (value.getServerImageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerImageId());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncStatus());
        }
        if (value.getSequence_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSequence_id());
        }
        if (value.getAnswerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnswerId());
        }
        if (value.getLocalRecordId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalRecordId());
        }
        // The link to the answer input element row, matched by exact text in the relational read.
        if (value.getAnswerId_sequenceId_localRecordId_fk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerId_sequenceId_localRecordId_fk());
        }
      }
    };
    // Placeholder 1 is the new answerValue. Placeholders 2 to 4 are localRecordId, answer_id and
    // sequence_id, in that order, and all three must match.
    this.__preparedStmtOfUpdateAnswerValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AnswerInputElementInspectionRecords SET answerValue = ? WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ?";
        return _query;
      }
    };
    // Four placeholders: the new modifiedDate, then id, localRecordId and ssoId. The WHERE keyword
    // is written in lower case, which SQL accepts.
    this.__preparedStmtOfUpdateModifiedDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE forminspectionrecords SET modifiedDate = ? WHERE id = ? and localRecordId = ? and ssoId= ?";
        return _query;
      }
    };
    // The SET list takes recordId then syncStatus, and the last three placeholders select the row
    // by id, localRecordId and ssoId.
    this.__preparedStmtOfUpdateServerRecordIdAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE forminspectionrecords SET recordId = ?, syncStatus = ? WHERE id = ? and localRecordId = ? and ssoId= ?";
        return _query;
      }
    };
    // Only recordId selects the rows here, so if several forms share a server recordId, all of
    // them get the same status.
    this.__preparedStmtOfUpdateRecordStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE forminspectionrecords SET recordStatus = ? WHERE recordId=?";
        return _query;
      }
    };
    // Three SET placeholders, then image_id. If image_id has integer affinity, SQLite converts a
    // numeric text argument before comparing, so a value such as "42" still matches the row.
    this.__preparedStmtOfUpdateServerImageIdAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE answerinputelementimagesinspectionrecords SET serverImageId = ?, syncStatus = ?,imageLocation = ? WHERE image_id = ?";
        return _query;
      }
    };
    // Same layout as the answer image statement, applied to RulesImagesInspectionRecords.
    this.__preparedStmtOfUpdateRuleServerImageIdAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rulesimagesinspectionrecords SET serverImageId = ?, syncStatus = ?,imageLocation = ? WHERE image_id = ?";
        return _query;
      }
    };
    // The final placeholder is localRecordId, so every form row sharing that local id is
    // rewritten.
    this.__preparedStmtOfUpdateProjectDetailsInFormInspectionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE forminspectionrecords SET projectId = ? , projectName = ? WHERE localRecordId = ?";
        return _query;
      }
    };
    // Mirrors the project statement for the turbine columns, with localRecordId as the only
    // filter.
    this.__preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE forminspectionrecords SET turbineId = ? , turbineName = ? WHERE localRecordId = ?";
        return _query;
      }
    };
    // Integer image_id is the only filter, so at most the rows carrying that id are removed.
    this.__preparedStmtOfDeleteImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answerinputelementimagesinspectionrecords WHERE image_id = ?";
        return _query;
      }
    };
    // The same column appears in SET and in WHERE. After a successful run, the old
    // imageLocationLocal value no longer selects those rows, so a repeat call with the same
    // arguments changes nothing.
    this.__preparedStmtOfUpdateImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE answerinputelementimagesinspectionrecords SET imageLocationLocal = ?, syncStatus = ?  WHERE imageLocationLocal = ?";
        return _query;
      }
    };
    // Rule image counterpart of the statement above, with the same one-shot behaviour of matching
    // on the column it rewrites.
    this.__preparedStmtOfUpdateRuleImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RulesImagesInspectionRecords SET imageLocationLocal = ?, syncStatus = ?  WHERE imageLocationLocal = ?";
        return _query;
      }
    };
    // Single-placeholder delete on the rule images table.
    this.__preparedStmtOfDeleteRuleImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rulesimagesinspectionrecords WHERE image_id = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new isDelete text and placeholder 2 the image_id. The row is marked,
    // not removed.
    this.__preparedStmtOfUpdateIsDeletedInImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE answerinputelementimagesinspectionrecords SET isDelete = ? WHERE image_id = ?";
        return _query;
      }
    };
    // Two SET placeholders, then five WHERE columns. A rule row is changed only when
    // localRecordId, answer_id, sequence_id, ruleName and ruleAction all match.
    this.__preparedStmtOfUpdateRuleValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RulesValuesInspectionRecords SET ruleValue = ?, questionsList = ? WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ? AND ruleName = ? AND ruleAction = ?";
        return _query;
      }
    };
    // Filters on three columns only, so all rule values under one answer element and sequence are
    // removed together.
    this.__preparedStmtOfDeleteRuleValuesInspectionRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RulesValuesInspectionRecords WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ?";
        return _query;
      }
    };
    // Identical SQL to __preparedStmtOfDeleteRuleImageRecord, held in a separate shared statement.
    this.__preparedStmtOfDeleteRulesImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RulesImagesInspectionRecords WHERE image_id = ?";
        return _query;
      }
    };
    // Marks a rule image with the given isDelete text, selected by image_id.
    this.__preparedStmtOfUpdateIsDeletedInRulesImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RulesImagesInspectionRecords SET isDelete = ? WHERE image_id = ?";
        return _query;
      }
    };
    // Three SET placeholders followed by localRecordId. Every form row with that local id receives
    // the same three values.
    this.__preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE forminspectionrecords SET recordId = ?, syncStatus = ?, recordStatus = ? WHERE localRecordId = ?";
        return _query;
      }
    };
    // Both ssoId and localRecordId must match. A NULL in either never compares equal, so nothing
    // is deleted.
    this.__preparedStmtOfDeleteInspectionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM forminspectionrecords WHERE ssoId = ? AND localRecordId = ?";
        return _query;
      }
    };
    // Matches answer image rows by the pair imageLocationLocal and imageDescription. Rows
    // differing in either column are kept.
    this.__preparedStmtOfDeleteGuideImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answerinputelementimagesinspectionrecords WHERE imageLocationLocal = ? AND imageDescription = ?";
        return _query;
      }
    };
  }

  // Inserts every given record in one transaction. If any insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back the rows already written in this call. An empty array
  // commits an empty transaction.
  @Override
  public void insertFormInspectionRecords(FormInspectionRecords... formInspectionRecords) {
    // Room throws here if the call comes from inside a suspending coroutine transaction, where
    // this blocking transaction must not start.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormInspectionRecords.insert(formInspectionRecords);
      // Must stay after the insert. Marking success first would commit a partial batch when a
      // later row fails.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. It commits only if the success flag was set, otherwise it
      // rolls back.
      __db.endTransaction();
    }
  }

  // Inserts all sections in one transaction. A duplicate key in any of them throws and undoes the
  // others from the same call.
  @Override
  public void insertSectionInspectionRecords(SectionInspectionRecords... sectionInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the array and binds each record to the same compiled INSERT.
      __insertionAdapterOfSectionInspectionRecords.insert(sectionInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the steps atomically. They must carry the sectionId_localRecordId of an existing or
  // co-inserted section to be found later.
  @Override
  public void insertStepInspectionRecords(StepInspectionRecords... stepInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element of the varargs array becomes one row, and an empty array inserts nothing.
      __insertionAdapterOfStepInspectionRecords.insert(stepInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts step elements all-or-nothing in a single transaction.
  @Override
  public void insertStepElementsInspectionRecords(StepElementsInspectionRecords... stepElementsInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a constraint conflict the adapter throws out of the try block, and the finally clause
      // rolls the batch back.
      __insertionAdapterOfStepElementsInspectionRecords.insert(stepElementsInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts answer input elements atomically. Images and rule rows meant to be attached to them
  // need matching _fk values.
  @Override
  public void insertAnswerInputElementsInspectionRecords(
      AnswerInputElementInspectionRecords... answerInputElementInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one compiled statement from the adapter, rebound for each record.
      __insertionAdapterOfAnswerInputElementInspectionRecords.insert(answerInputElementInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts answer images in one transaction. Images with image_id 0 are stored through nullif
  // without an explicit id.
  @Override
  public void insertAnswerInputElementImagesInspectionRecords(
      AnswerInputElementImagesInspectionRecords... answerInputElementImagesInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any thrown insert skips setTransactionSuccessful, so none of these images stay in the
      // table.
      __insertionAdapterOfAnswerInputElementImagesInspectionRecords.insert(answerInputElementImagesInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other insert methods, this takes a single record rather than an array, but it is
  // still wrapped in its own transaction.
  @Override
  public void insertRuleValues(RulesValuesInspectionRecords rulesValuesInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A zero id is turned into NULL by the nullif in the adapter's SQL. A repeated non-zero id
      // throws.
      __insertionAdapterOfRulesValuesInspectionRecords.insert(rulesValuesInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts rule images in one transaction with the same rollback rule as the other batch inserts.
  @Override
  public void insertRuleImagesInspectionRecords(
      RulesImagesInspectionRecords... rulesImagesInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each array element is bound and executed in turn against the adapter's single statement.
      __insertionAdapterOfRulesImagesInspectionRecords.insert(rulesImagesInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Placeholders are filled in this order: value becomes answerValue, elementSlug is compared with
  // localRecordId, formId with answer_id, and stepSlug with sequence_id. The affected-row count is
  // discarded, so callers cannot tell whether anything matched.
  @Override
  public void updateAnswerValue(String elementSlug, String formId, String stepSlug, String value) {
    __db.assertNotSuspendingTransaction();
    // Acquire returns the statement's single compiled instance when it is free, or compiles a
    // fresh one if another caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnswerValue.acquire();
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    // elementSlug goes to the localRecordId placeholder. For example, ("L1", "A7", "S2", "yes")
    // sets answerValue to "yes" where localRecordId is L1, answer_id is A7 and sequence_id is S2.
    _argIndex = 2;
    if (elementSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, elementSlug);
    }
    _argIndex = 3;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 4;
    if (stepSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stepSlug);
    }
    // Binding happens before the transaction starts. Only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, still in finally, so the shared statement returns even when
      // the update throws. Without the release, every later call would compile a new copy.
      __preparedStmtOfUpdateAnswerValue.release(_stmt);
    }
  }

  // modifiedDate fills the SET placeholder. Then elementSlug is compared with id, formId with
  // localRecordId and stepSlug with ssoId, and all three must match.
  @Override
  public void updateModifiedDate(String elementSlug, String formId, String stepSlug,
      String modifiedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifiedDate.acquire();
    int _argIndex = 1;
    // A null modifiedDate stores SQL NULL in the column. Rows with a NULL modifiedDate sort last
    // in the DESC list queries.
    if (modifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifiedDate);
    }
    _argIndex = 2;
    if (elementSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, elementSlug);
    }
    _argIndex = 3;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 4;
    if (stepSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stepSlug);
    }
    // Runs in its own transaction, which joins as a nested transaction if the caller already has
    // one open on this database.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement for reuse once the transaction has closed.
      __preparedStmtOfUpdateModifiedDate.release(_stmt);
    }
  }

  // serverRecordId goes into recordId and syncStatus into syncStatus. The row is chosen by id =
  // elementSlug, localRecordId = formId and ssoId = stepSlug.
  @Override
  public void updateServerRecordIdAndSyncStatus(String elementSlug, String formId, String stepSlug,
      String serverRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerRecordIdAndSyncStatus.acquire();
    int _argIndex = 1;
    if (serverRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverRecordId);
    }
    _argIndex = 2;
    // The syncStatus text written here is what the draft and submitted queries later compare
    // against.
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 3;
    if (elementSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, elementSlug);
    }
    _argIndex = 4;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 5;
    if (stepSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stepSlug);
    }
    // A failed update leaves the form row unchanged, because the success flag is never set.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction has committed or rolled back.
      __preparedStmtOfUpdateServerRecordIdAndSyncStatus.release(_stmt);
    }
  }

  // Binding order differs from the parameter order. recordStatus fills placeholder 1 (SET) and
  // serverRecordId placeholder 2 (WHERE recordId).
  @Override
  public void updateRecordStatus(String serverRecordId, String recordStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordStatus.acquire();
    int _argIndex = 1;
    if (recordStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordStatus);
    }
    _argIndex = 2;
    // A null serverRecordId compares with = NULL, which is never true, so forms without a server
    // id are never updated by this call.
    if (serverRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverRecordId);
    }
    // Every form row sharing the recordId is updated within this one transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordStatus.release(_stmt);
    }
  }

  // Placeholders: serverImageId, then syncStatus, then inspectionRecordId, which is written into
  // imageLocation, and finally imageId, compared with image_id.
  @Override
  public void updateServerImageIdAndSyncStatus(String imageId, String serverImageId,
      String inspectionRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerImageIdAndSyncStatus.acquire();
    int _argIndex = 1;
    if (serverImageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverImageId);
    }
    _argIndex = 2;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 3;
    if (inspectionRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionRecordId);
    }
    _argIndex = 4;
    // imageId arrives as a String, while the other image methods pass an int. The comparison
    // relies on SQLite matching the text against the stored integer.
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    // Executes the update once; no row matching the id is simply a zero-row update.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerImageIdAndSyncStatus.release(_stmt);
    }
  }

  // Same binding order as updateServerImageIdAndSyncStatus, applied to rule images.
  // inspectionRecordId goes into imageLocation.
  @Override
  public void updateRuleServerImageIdAndSyncStatus(String imageId, String serverImageId,
      String inspectionRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRuleServerImageIdAndSyncStatus.acquire();
    int _argIndex = 1;
    if (serverImageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverImageId);
    }
    _argIndex = 2;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 3;
    if (inspectionRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionRecordId);
    }
    _argIndex = 4;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    // The update and its rollback on failure are confined to this call's transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRuleServerImageIdAndSyncStatus.release(_stmt);
    }
  }

  // Fills placeholders in the order projectDetails, formId, projectId. These match projectId and
  // projectName in the SET list and localRecordId in the WHERE clause.
  @Override
  public void updateProjectDetailsInFormInspectionRecord(String projectId, String projectDetails,
      String formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectDetailsInFormInspectionRecord.acquire();
    int _argIndex = 1;
    if (projectDetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectDetails);
    }
    _argIndex = 2;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 3;
    // The third argument is the one that selects rows by localRecordId, so it decides which forms
    // change.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // All matching forms change together or, on failure, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectDetailsInFormInspectionRecord.release(_stmt);
    }
  }

  // Fills placeholders in the order turbineDetails, formId, turbineId. These match turbineId and
  // turbineName in the SET list and localRecordId in the WHERE clause.
  @Override
  public void updateTurbineDetailsInFormInspectionRecord(String turbineId, String turbineDetails,
      String formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord.acquire();
    int _argIndex = 1;
    if (turbineDetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, turbineDetails);
    }
    _argIndex = 2;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 3;
    // turbineId fills the localRecordId filter. A null value therefore updates no rows.
    if (turbineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, turbineId);
    }
    // Wrapped in a transaction like the other single-statement writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord.release(_stmt);
    }
  }

  // The int id is widened to a long for binding. The row, if present, is removed outright rather
  // than marked.
  @Override
  public void deleteImageRecord(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that does not exist is not an error; it affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageRecord.release(_stmt);
    }
  }

  // serverImageId fills the SET imageLocationLocal placeholder and syncStatus its own column.
  // inspectionRecordId is the current imageLocationLocal to look for. For example, ("a.jpg",
  // "b.jpg", "S") turns every row with imageLocationLocal a.jpg into b.jpg with syncStatus S.
  @Override
  public void updateImageRecord(String inspectionRecordId, String serverImageId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageRecord.acquire();
    int _argIndex = 1;
    if (serverImageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverImageId);
    }
    _argIndex = 2;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 3;
    // The lookup value is the third argument. If it is null, = NULL matches nothing.
    if (inspectionRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionRecordId);
    }
    // Every row holding the old location is rewritten inside this transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageRecord.release(_stmt);
    }
  }

  // Same three-placeholder layout as updateImageRecord, on the rule images table.
  @Override
  public void updateRuleImageRecord(String inspectionRecordId, String serverImageId,
      String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRuleImageRecord.acquire();
    int _argIndex = 1;
    if (serverImageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverImageId);
    }
    _argIndex = 2;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 3;
    if (inspectionRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionRecordId);
    }
    // The update runs once; rows already rewritten no longer match the old location on a retry.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRuleImageRecord.release(_stmt);
    }
  }

  // Removes one rule image row by integer id, binding the int as a long.
  @Override
  public void deleteRuleImageRecord(int id) {
    // Called outside a coroutine transaction only; the assertion throws otherwise.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRuleImageRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRuleImageRecord.release(_stmt);
    }
  }

  // inspectionId is written into isDelete (placeholder 1) and imageId selects the row (placeholder
  // 2). The image stays in the table, carrying the new marker.
  @Override
  public void updateIsDeletedInImageRecord(int imageId, String inspectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDeletedInImageRecord.acquire();
    int _argIndex = 1;
    if (inspectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    // A primitive int cannot be null, so no null branch is needed for the id.
    _stmt.bindLong(_argIndex, imageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsDeletedInImageRecord.release(_stmt);
    }
  }

  // Seven placeholders are filled in the order parentRecordId, parentSlug, ruleSlug,
  // operationType, ruleOn, ruleValue, formId. They map to ruleValue and questionsList in SET, then
  // localRecordId, answer_id, sequence_id, ruleName and ruleAction in WHERE.
  @Override
  public void updateRuleValue(String ruleSlug, String operationType, String ruleOn,
      String ruleValue, String formId, String parentRecordId, String parentSlug) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRuleValue.acquire();
    int _argIndex = 1;
    if (parentRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentRecordId);
    }
    _argIndex = 2;
    if (parentSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentSlug);
    }
    _argIndex = 3;
    // ruleSlug is the first WHERE value and is compared with localRecordId. The remaining four
    // must also match for a row to change.
    if (ruleSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleSlug);
    }
    _argIndex = 4;
    if (operationType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operationType);
    }
    _argIndex = 5;
    if (ruleOn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleOn);
    }
    _argIndex = 6;
    if (ruleValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleValue);
    }
    _argIndex = 7;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    // Pair with checkRuleRecordExist: a count of 0 there means this update would change nothing,
    // and insertRuleValues is the way to add the row.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRuleValue.release(_stmt);
    }
  }

  // recordId is compared with localRecordId, ruleSlug with answer_id and formId with sequence_id.
  // All rule values for that triple are removed regardless of ruleName.
  @Override
  public void deleteRuleValuesInspectionRecords(String recordId, String ruleSlug, String formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRuleValuesInspectionRecords.acquire();
    int _argIndex = 1;
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordId);
    }
    _argIndex = 2;
    if (ruleSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleSlug);
    }
    _argIndex = 3;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    // Deletion of the whole group is atomic; either all matching rows go or none.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRuleValuesInspectionRecords.release(_stmt);
    }
  }

  // Same SQL and effect as deleteRuleImageRecord, executed through its own shared statement.
  @Override
  public void deleteRulesImageRecord(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRulesImageRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRulesImageRecord.release(_stmt);
    }
  }

  // inspectionId becomes the new isDelete text and imageId selects the rule image row.
  @Override
  public void updateIsDeletedInRulesImageRecord(int imageId, String inspectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDeletedInRulesImageRecord.acquire();
    int _argIndex = 1;
    if (inspectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, imageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsDeletedInRulesImageRecord.release(_stmt);
    }
  }

  // Placeholders are filled in the order recordStatus, syncStatus, serverRecordId, formId. The SET
  // list is recordId, syncStatus, recordStatus and the WHERE clause is localRecordId, so
  // recordStatus is written into recordId and serverRecordId into recordStatus.
  @Override
  public void updateServerRecordIdRecordStatusAndSyncStatus(String formId, String recordStatus,
      String serverRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus.acquire();
    int _argIndex = 1;
    if (recordStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordStatus);
    }
    _argIndex = 2;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 3;
    if (serverRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverRecordId);
    }
    _argIndex = 4;
    // formId selects the rows through localRecordId, so every form sharing that local id receives
    // the three values.
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    // All three columns change together in one statement inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus.release(_stmt);
    }
  }

  // formId is compared with ssoId and inspectionRecordId with localRecordId. Only form rows with
  // both values equal are removed.
  @Override
  public void deleteInspectionRecord(String formId, String inspectionRecordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionRecord.acquire();
    int _argIndex = 1;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (inspectionRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionRecordId);
    }
    __db.beginTransaction();
    try {
      // Only FormInspectionRecords rows are named by this DELETE.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInspectionRecord.release(_stmt);
    }
  }

  // formId is compared with imageLocationLocal and inspectionRecordId with imageDescription. Both
  // must match for an answer image row to be deleted.
  @Override
  public void deleteGuideImageRecord(String formId, String inspectionRecordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuideImageRecord.acquire();
    int _argIndex = 1;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (inspectionRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspectionRecordId);
    }
    __db.beginTransaction();
    try {
      // Zero matches is a normal outcome; nothing is reported back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGuideImageRecord.release(_stmt);
    }
  }

  // Returns every form row in the table, for all users and in no defined order. The LiveData
  // re-runs the query whenever FormInspectionRecords changes while it is observed.
  @Override
  public LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords() {
    final String _sql = "SELECT * FROM FormInspectionRecords";
    // A pooled query with no arguments. It stays bound for the life of the LiveData and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable runs without a transaction, which suffices because it reads a
    // single table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<List<FormInspectionRecords>>() {
      @Override
      public List<FormInspectionRecords> call() throws Exception {
        // maybeCopy is false because no other query runs while this cursor is open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks a mapped column, rather than
          // returning -1 and reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfChecklistType = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistType");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsPunchList = CursorUtil.getColumnIndexOrThrow(_cursor, "isPunchList");
          final int _cursorIndexOfIsSearchedRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchedRecord");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItemId");
          final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "localRecordId");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfModifiedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedByName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfNumberOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfQuestions");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStatus");
          final int _cursorIndexOfSelectedHierarchyType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedHierarchyType");
          final int _cursorIndexOfSelectedTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeCode");
          final int _cursorIndexOfSelectedTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeName");
          final int _cursorIndexOfSkippedQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "skippedQuestions");
          final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
          final int _cursorIndexOfSubmittedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedByName");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDate");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineId");
          final int _cursorIndexOfTurbineName = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineName");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          // Capacity comes from the row count, so the list does not grow while rows are added.
          final List<FormInspectionRecords> _result = new ArrayList<FormInspectionRecords>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormInspectionRecords _item;
            _item = new FormInspectionRecords();
            // The id column feeds setFormId, the reverse of the adapter writing formId into id.
            _item.setFormId(_cursor.getString(_cursorIndexOfId));
            _item.setFormName(_cursor.getString(_cursorIndexOfFormName));
            _item.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            _item.setBaseFormId(_cursor.getString(_cursorIndexOfBaseFormId));
            _item.setChecklistType(_cursor.getString(_cursorIndexOfChecklistType));
            _item.setIsDelete(_cursor.getString(_cursorIndexOfIsDelete));
            _item.setIsPunchList(_cursor.getString(_cursorIndexOfIsPunchList));
            _item.setIsSearchedRecord(_cursor.getString(_cursorIndexOfIsSearchedRecord));
            _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
            _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
            _item.setLocalRecordId(_cursor.getString(_cursorIndexOfLocalRecordId));
            _item.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
            _item.setModifiedByName(_cursor.getString(_cursorIndexOfModifiedByName));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setNumberOfQuestions(_cursor.getString(_cursorIndexOfNumberOfQuestions));
            _item.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
            _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
            _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
            _item.setRecordStatus(_cursor.getString(_cursorIndexOfRecordStatus));
            _item.setSelectedHierarchyType(_cursor.getString(_cursorIndexOfSelectedHierarchyType));
            _item.setSelectedTypeCode(_cursor.getString(_cursorIndexOfSelectedTypeCode));
            _item.setSelectedTypeName(_cursor.getString(_cursorIndexOfSelectedTypeName));
            _item.setSkippedQuestions(_cursor.getString(_cursorIndexOfSkippedQuestions));
            _item.setSubmittedBy(_cursor.getString(_cursorIndexOfSubmittedBy));
            _item.setSubmittedByName(_cursor.getString(_cursorIndexOfSubmittedByName));
            _item.setSubmittedDate(_cursor.getString(_cursorIndexOfSubmittedDate));
            _item.setSyncStatus(_cursor.getString(_cursorIndexOfSyncStatus));
            _item.setTurbineId(_cursor.getString(_cursorIndexOfTurbineId));
            _item.setTurbineName(_cursor.getString(_cursorIndexOfTurbineName));
            _item.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setTagToForm(_cursor.getString(_cursorIndexOfTagToForm));
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, not after each refresh. The one bound query
      // therefore serves every re-run and returns to Room's pool only at the end.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the user_info table by ssoId. The LiveData emits null when no row matches, and only the
  // first row if several share the id.
  @Override
  public LiveData<LoginTable> getUser(final String ssoId) {
    final String _sql = "SELECT * FROM user_info WHERE ssoId =?";
    // One argument slot. A null ssoId binds NULL, so the query finds no user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    // Observes user_info only, so changes to the inspection tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<LoginTable>() {
      @Override
      public LoginTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfIsChecklistAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecklistAppUser");
          final int _cursorIndexOfIsDpodUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDpodUser");
          final int _cursorIndexOfIsEnterExitAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterExitAppUser");
          final LoginTable _result;
          // moveToFirst both checks for a result and positions on it. Extra rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new LoginTable();
            _result.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
            // groupId is read as an int, unlike the other user fields, which are text.
            _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _result.setRoleName(_cursor.getString(_cursorIndexOfRoleName));
            _result.setIsChecklistAppUser(_cursor.getString(_cursorIndexOfIsChecklistAppUser));
            _result.setIsDpodUser(_cursor.getString(_cursorIndexOfIsDpodUser));
            _result.setIsEnterExitAppUser(_cursor.getString(_cursorIndexOfIsEnterExitAppUser));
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

  // Loads every form with its full tree of sections, steps, step elements, answer elements, images
  // and rule values. The LiveData lists all eight tables, so a change in any of them re-runs the
  // whole load.
  @Override
  public LiveData<List<FormInspectionRelationalModel>> getFormInspectionRelations() {
    final String _sql = "SELECT * FROM FormInspectionRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag tells Room the callable uses a transaction. call() opens one itself so all
    // nested reads see one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AnswerInputElementImagesInspectionRecords","RulesImagesInspectionRecords","RulesValuesInspectionRecords","AnswerInputElementInspectionRecords","StepElementsInspectionRecords","StepInspectionRecords","SectionInspectionRecords","FormInspectionRecords"}, true, new Callable<List<FormInspectionRelationalModel>>() {
      @Override
      public List<FormInspectionRelationalModel> call() throws Exception {
        // Every level's query runs inside this transaction, so a concurrent write cannot land
        // between the form query and the child queries.
        __db.beginTransaction();
        try {
          // maybeCopy is true: the nested relation queries run while this cursor is still open.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
            final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
            final int _cursorIndexOfChecklistType = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistType");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfIsPunchList = CursorUtil.getColumnIndexOrThrow(_cursor, "isPunchList");
            final int _cursorIndexOfIsSearchedRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchedRecord");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItemId");
            final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "localRecordId");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfModifiedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedByName");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfNumberOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfQuestions");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStatus");
            final int _cursorIndexOfSelectedHierarchyType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedHierarchyType");
            final int _cursorIndexOfSelectedTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeCode");
            final int _cursorIndexOfSelectedTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeName");
            final int _cursorIndexOfSkippedQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "skippedQuestions");
            final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
            final int _cursorIndexOfSubmittedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedByName");
            final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDate");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineId");
            final int _cursorIndexOfTurbineName = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineName");
            final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
            final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
            // Maps each form's localRecordId to the list its sections will be appended to. The
            // first pass only creates the empty lists.
            final ArrayMap<String, ArrayList<SectionInspectionRelationalModel>> _collectionSectionInspectionRelationalModels = new ArrayMap<String, ArrayList<SectionInspectionRelationalModel>>();
            while (_cursor.moveToNext()) {
              // Forms with a NULL localRecordId are not added as keys and end with an empty
              // section list.
              if (!_cursor.isNull(_cursorIndexOfLocalRecordId)) {
                final String _key = _cursor.getString(_cursorIndexOfLocalRecordId);
                // Forms sharing a localRecordId get one shared list, so each of them shows the
                // same sections.
                if (_collectionSectionInspectionRelationalModels.get(_key) == null) {
                  _collectionSectionInspectionRelationalModels.put(_key, new ArrayList<SectionInspectionRelationalModel>());
                }
              }
            }
            // Rewinds to before the first row so the second pass starts again from the top.
            _cursor.moveToPosition(-1);
            // Fills every list in the map, recursing down all lower levels, before any form object
            // is built.
            __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_collectionSectionInspectionRelationalModels);
            // One relational model is added per cursor row, so the list length equals the number
            // of form rows.
            final List<FormInspectionRelationalModel> _result = new ArrayList<FormInspectionRelationalModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FormInspectionRecords _item;
              final boolean _isNull;
              // The record is left null only when every one of the 35 columns is NULL. Any single
              // non-null column produces an object.
              _isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFormName)
                  && _cursor.isNull(_cursorIndexOfAssetId) && _cursor.isNull(_cursorIndexOfBaseFormId)
                  && _cursor.isNull(_cursorIndexOfChecklistType) && _cursor.isNull(_cursorIndexOfIsDelete)
                  && _cursor.isNull(_cursorIndexOfIsPunchList) && _cursor.isNull(_cursorIndexOfIsSearchedRecord)
                  && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfItemName)
                  && _cursor.isNull(_cursorIndexOfSelectedItemId) && _cursor.isNull(_cursorIndexOfLocalRecordId)
                  && _cursor.isNull(_cursorIndexOfModifiedBy) && _cursor.isNull(_cursorIndexOfModifiedByName)
                  && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate)
                  && _cursor.isNull(_cursorIndexOfNumberOfQuestions) && _cursor.isNull(_cursorIndexOfProjectId)
                  && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfRecordId)
                  && _cursor.isNull(_cursorIndexOfRecordStatus) && _cursor.isNull(_cursorIndexOfSelectedHierarchyType)
                  && _cursor.isNull(_cursorIndexOfSelectedTypeCode) && _cursor.isNull(_cursorIndexOfSelectedTypeName)
                  && _cursor.isNull(_cursorIndexOfSkippedQuestions) && _cursor.isNull(_cursorIndexOfSubmittedBy)
                  && _cursor.isNull(_cursorIndexOfSubmittedByName) && _cursor.isNull(_cursorIndexOfSubmittedDate)
                  && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTurbineId)
                  && _cursor.isNull(_cursorIndexOfTurbineName) && _cursor.isNull(_cursorIndexOfSsoId)
                  && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfLanguage)
                  && _cursor.isNull(_cursorIndexOfTagToForm);
              if (_isNull) {
                _item = null;
              } else {
                _item = new FormInspectionRecords();
                _item.setFormId(_cursor.getString(_cursorIndexOfId));
                _item.setFormName(_cursor.getString(_cursorIndexOfFormName));
                _item.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
                _item.setBaseFormId(_cursor.getString(_cursorIndexOfBaseFormId));
                _item.setChecklistType(_cursor.getString(_cursorIndexOfChecklistType));
                _item.setIsDelete(_cursor.getString(_cursorIndexOfIsDelete));
                _item.setIsPunchList(_cursor.getString(_cursorIndexOfIsPunchList));
                _item.setIsSearchedRecord(_cursor.getString(_cursorIndexOfIsSearchedRecord));
                _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
                _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
                _item.setSelectedItemId(_cursor.getString(_cursorIndexOfSelectedItemId));
                _item.setLocalRecordId(_cursor.getString(_cursorIndexOfLocalRecordId));
                _item.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
                _item.setModifiedByName(_cursor.getString(_cursorIndexOfModifiedByName));
                _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
                _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
                _item.setNumberOfQuestions(_cursor.getString(_cursorIndexOfNumberOfQuestions));
                _item.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
                _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
                _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
                _item.setRecordStatus(_cursor.getString(_cursorIndexOfRecordStatus));
                _item.setSelectedHierarchyType(_cursor.getString(_cursorIndexOfSelectedHierarchyType));
                _item.setSelectedTypeCode(_cursor.getString(_cursorIndexOfSelectedTypeCode));
                _item.setSelectedTypeName(_cursor.getString(_cursorIndexOfSelectedTypeName));
                _item.setSkippedQuestions(_cursor.getString(_cursorIndexOfSkippedQuestions));
                _item.setSubmittedBy(_cursor.getString(_cursorIndexOfSubmittedBy));
                _item.setSubmittedByName(_cursor.getString(_cursorIndexOfSubmittedByName));
                _item.setSubmittedDate(_cursor.getString(_cursorIndexOfSubmittedDate));
                _item.setSyncStatus(_cursor.getString(_cursorIndexOfSyncStatus));
                _item.setTurbineId(_cursor.getString(_cursorIndexOfTurbineId));
                _item.setTurbineName(_cursor.getString(_cursorIndexOfTurbineName));
                _item.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
                _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
                _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                _item.setTagToForm(_cursor.getString(_cursorIndexOfTagToForm));
              }
              // Picks up the list filled by the section fetch, keyed again by this row's
              // localRecordId.
              ArrayList<SectionInspectionRelationalModel> _tmpSectionInspectionRelationalModelsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfLocalRecordId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfLocalRecordId);
                _tmpSectionInspectionRelationalModelsCollection = _collectionSectionInspectionRelationalModels.get(_tmpKey);
              }
              // Guarantees a non-null, possibly empty, section list for every form.
              if (_tmpSectionInspectionRelationalModelsCollection == null) {
                _tmpSectionInspectionRelationalModelsCollection = new ArrayList<SectionInspectionRelationalModel>();
              }
              final FormInspectionRelationalModel _item_1 = new FormInspectionRelationalModel();
              _item_1.setFormInspectionRecords(_item);
              _item_1.setSectionInspectionRelationalModels(_tmpSectionInspectionRelationalModelsCollection);
              _result.add(_item_1);
            }
            // Marked successful only after all rows are mapped. An exception skips it and
            // endTransaction just ends the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Closes the transaction after the cursor, whichever path left the inner try block.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns how many form rows have this localRecordId, not a boolean. With two rows holding "L1",
  // the call with "L1" emits 2, and a null argument emits 0.
  @Override
  public LiveData<Integer> doesLocalRecordIdExist(String recordId) {
    final String _sql = "SELECT count(*) FROM FormInspectionRecords WHERE localRecordId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    // Re-runs whenever FormInspectionRecords changes, so observers see the count update after
    // inserts or deletes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields exactly one non-null row, so the value emitted is the count
          // itself, and 0 when nothing matches.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Counts one user's forms whose recordStatus equals the given status or whose syncStatus differs
  // from the given sync status. With arguments (u, R, S), a row (u, R, S) counts through its
  // status, a row (u, X, T) through its sync, and a row (u, X, S) does not count.
  @Override
  public LiveData<Integer> getDraftInspectionCount(String ssoId, String recordStatus,
      String syncStatus) {
    // SQL treats comparisons with NULL as unknown. A row whose recordStatus and syncStatus are
    // both NULL therefore never counts here.
    final String _sql = "SELECT count(*) FROM FormInspectionRecords WHERE ssoId=? AND ((recordStatus=?) OR (NOT syncStatus=?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    _argIndex = 2;
    if (recordStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordStatus);
    }
    _argIndex = 3;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    // Reads one table, so it needs no transaction and refreshes only on FormInspectionRecords
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Counts one user's forms whose recordStatus differs from the given status and whose syncStatus
  // equals the given sync status. For the same arguments and non-null columns, this is the exact
  // complement of getDraftInspectionCount within that user's rows.
  @Override
  public LiveData<Integer> getSubmittedInspectionCount(String ssoId, String recordStatus,
      String syncStatus) {
    // By De Morgan's law, NOT (status = R OR NOT sync = S) equals NOT status = R AND sync = S.
    // Each non-null row lands in exactly one of the two counts, and a row whose recordStatus or
    // syncStatus is NULL lands in neither.
    final String _sql = "SELECT count(*) FROM FormInspectionRecords WHERE ssoId=? AND NOT recordStatus=? AND syncStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    _argIndex = 2;
    if (recordStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordStatus);
    }
    _argIndex = 3;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A single count row is always returned, so the result is never null in practice.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Lists the forms counted by getDraftInspectionCount for the same arguments, newest first by
  // modifiedDate.
  @Override
  public LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords(String ssoId,
      String recordStatus, String syncStatus) {
    // modifiedDate is compared as text, so the order is chronological only if the stored format
    // sorts lexically. "9" sorts before "10" in descending order, and NULL dates come last.
    final String _sql = "SELECT * FROM FormInspectionRecords WHERE ssoId=? AND ((recordStatus=?) OR (NOT syncStatus=?)) ORDER BY modifiedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    _argIndex = 2;
    if (recordStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordStatus);
    }
    _argIndex = 3;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    // Observes only FormInspectionRecords; edits to child tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<List<FormInspectionRecords>>() {
      @Override
      public List<FormInspectionRecords> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfChecklistType = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistType");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsPunchList = CursorUtil.getColumnIndexOrThrow(_cursor, "isPunchList");
          final int _cursorIndexOfIsSearchedRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchedRecord");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItemId");
          final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "localRecordId");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfModifiedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedByName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfNumberOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfQuestions");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStatus");
          final int _cursorIndexOfSelectedHierarchyType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedHierarchyType");
          final int _cursorIndexOfSelectedTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeCode");
          final int _cursorIndexOfSelectedTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeName");
          final int _cursorIndexOfSkippedQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "skippedQuestions");
          final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
          final int _cursorIndexOfSubmittedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedByName");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDate");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineId");
          final int _cursorIndexOfTurbineName = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineName");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          // The list is pre-sized from the cursor count and filled in cursor order, which the
          // ORDER BY fixes.
          final List<FormInspectionRecords> _result = new ArrayList<FormInspectionRecords>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormInspectionRecords _item;
            _item = new FormInspectionRecords();
            final String _tmpFormId;
            // The id column supplies the formId property, matching how the adapter stores it.
            _tmpFormId = _cursor.getString(_cursorIndexOfId);
            _item.setFormId(_tmpFormId);
            final String _tmpFormName;
            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            _item.setFormName(_tmpFormName);
            final String _tmpAssetId;
            _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            _item.setAssetId(_tmpAssetId);
            final String _tmpBaseFormId;
            _tmpBaseFormId = _cursor.getString(_cursorIndexOfBaseFormId);
            _item.setBaseFormId(_tmpBaseFormId);
            final String _tmpChecklistType;
            _tmpChecklistType = _cursor.getString(_cursorIndexOfChecklistType);
            _item.setChecklistType(_tmpChecklistType);
            final String _tmpIsDelete;
            _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final String _tmpIsPunchList;
            _tmpIsPunchList = _cursor.getString(_cursorIndexOfIsPunchList);
            _item.setIsPunchList(_tmpIsPunchList);
            final String _tmpIsSearchedRecord;
            _tmpIsSearchedRecord = _cursor.getString(_cursorIndexOfIsSearchedRecord);
            _item.setIsSearchedRecord(_tmpIsSearchedRecord);
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            _item.setItemName(_tmpItemName);
            final String _tmpSelectedItemId;
            _tmpSelectedItemId = _cursor.getString(_cursorIndexOfSelectedItemId);
            _item.setSelectedItemId(_tmpSelectedItemId);
            final String _tmpLocalRecordId;
            _tmpLocalRecordId = _cursor.getString(_cursorIndexOfLocalRecordId);
            _item.setLocalRecordId(_tmpLocalRecordId);
            final String _tmpModifiedBy;
            _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.setModifiedBy(_tmpModifiedBy);
            final String _tmpModifiedByName;
            _tmpModifiedByName = _cursor.getString(_cursorIndexOfModifiedByName);
            _item.setModifiedByName(_tmpModifiedByName);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            _item.setModifiedDate(_tmpModifiedDate);
            final String _tmpNumberOfQuestions;
            _tmpNumberOfQuestions = _cursor.getString(_cursorIndexOfNumberOfQuestions);
            _item.setNumberOfQuestions(_tmpNumberOfQuestions);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final String _tmpRecordId;
            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            _item.setRecordId(_tmpRecordId);
            final String _tmpRecordStatus;
            _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            _item.setRecordStatus(_tmpRecordStatus);
            final String _tmpSelectedHierarchyType;
            _tmpSelectedHierarchyType = _cursor.getString(_cursorIndexOfSelectedHierarchyType);
            _item.setSelectedHierarchyType(_tmpSelectedHierarchyType);
            final String _tmpSelectedTypeCode;
            _tmpSelectedTypeCode = _cursor.getString(_cursorIndexOfSelectedTypeCode);
            _item.setSelectedTypeCode(_tmpSelectedTypeCode);
            final String _tmpSelectedTypeName;
            _tmpSelectedTypeName = _cursor.getString(_cursorIndexOfSelectedTypeName);
            _item.setSelectedTypeName(_tmpSelectedTypeName);
            final String _tmpSkippedQuestions;
            _tmpSkippedQuestions = _cursor.getString(_cursorIndexOfSkippedQuestions);
            _item.setSkippedQuestions(_tmpSkippedQuestions);
            final String _tmpSubmittedBy;
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
            _item.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpSubmittedByName;
            _tmpSubmittedByName = _cursor.getString(_cursorIndexOfSubmittedByName);
            _item.setSubmittedByName(_tmpSubmittedByName);
            final String _tmpSubmittedDate;
            _tmpSubmittedDate = _cursor.getString(_cursorIndexOfSubmittedDate);
            _item.setSubmittedDate(_tmpSubmittedDate);
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(_tmpSyncStatus);
            final String _tmpTurbineId;
            _tmpTurbineId = _cursor.getString(_cursorIndexOfTurbineId);
            _item.setTurbineId(_tmpTurbineId);
            final String _tmpTurbineName;
            _tmpTurbineName = _cursor.getString(_cursorIndexOfTurbineName);
            _item.setTurbineName(_tmpTurbineName);
            final String _tmpSsoId;
            _tmpSsoId = _cursor.getString(_cursorIndexOfSsoId);
            _item.setSsoId(_tmpSsoId);
            final String _tmpVersionNo;
            _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpTagToForm;
            _tmpTagToForm = _cursor.getString(_cursorIndexOfTagToForm);
            _item.setTagToForm(_tmpTagToForm);
            _result.add(_item);
          }
          // No matching rows gives an empty list.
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

  // Lists the forms counted by getSubmittedInspectionCount for the same arguments, ordered by
  // modifiedDate as text, descending.
  @Override
  public LiveData<List<FormInspectionRecords>> getSubmittedFormInspectionRecords(String ssoId,
      String recordStatus, String syncStatus) {
    // Rows with a NULL recordStatus or syncStatus never appear here, because the comparisons
    // become unknown.
    final String _sql = "SELECT * FROM FormInspectionRecords WHERE ssoId=? AND NOT recordStatus=? AND syncStatus=? ORDER BY modifiedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    _argIndex = 2;
    if (recordStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordStatus);
    }
    _argIndex = 3;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<List<FormInspectionRecords>>() {
      @Override
      public List<FormInspectionRecords> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfChecklistType = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistType");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsPunchList = CursorUtil.getColumnIndexOrThrow(_cursor, "isPunchList");
          final int _cursorIndexOfIsSearchedRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchedRecord");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItemId");
          final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "localRecordId");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfModifiedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedByName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfNumberOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfQuestions");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStatus");
          final int _cursorIndexOfSelectedHierarchyType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedHierarchyType");
          final int _cursorIndexOfSelectedTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeCode");
          final int _cursorIndexOfSelectedTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeName");
          final int _cursorIndexOfSkippedQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "skippedQuestions");
          final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
          final int _cursorIndexOfSubmittedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedByName");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDate");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineId");
          final int _cursorIndexOfTurbineName = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineName");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          // Rows are mapped one to one; each cursor row makes one record object.
          final List<FormInspectionRecords> _result = new ArrayList<FormInspectionRecords>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormInspectionRecords _item;
            _item = new FormInspectionRecords();
            final String _tmpFormId;
            _tmpFormId = _cursor.getString(_cursorIndexOfId);
            _item.setFormId(_tmpFormId);
            final String _tmpFormName;
            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            _item.setFormName(_tmpFormName);
            final String _tmpAssetId;
            _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            _item.setAssetId(_tmpAssetId);
            final String _tmpBaseFormId;
            _tmpBaseFormId = _cursor.getString(_cursorIndexOfBaseFormId);
            _item.setBaseFormId(_tmpBaseFormId);
            final String _tmpChecklistType;
            _tmpChecklistType = _cursor.getString(_cursorIndexOfChecklistType);
            _item.setChecklistType(_tmpChecklistType);
            final String _tmpIsDelete;
            _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final String _tmpIsPunchList;
            _tmpIsPunchList = _cursor.getString(_cursorIndexOfIsPunchList);
            _item.setIsPunchList(_tmpIsPunchList);
            final String _tmpIsSearchedRecord;
            _tmpIsSearchedRecord = _cursor.getString(_cursorIndexOfIsSearchedRecord);
            _item.setIsSearchedRecord(_tmpIsSearchedRecord);
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            _item.setItemName(_tmpItemName);
            final String _tmpSelectedItemId;
            _tmpSelectedItemId = _cursor.getString(_cursorIndexOfSelectedItemId);
            _item.setSelectedItemId(_tmpSelectedItemId);
            final String _tmpLocalRecordId;
            _tmpLocalRecordId = _cursor.getString(_cursorIndexOfLocalRecordId);
            _item.setLocalRecordId(_tmpLocalRecordId);
            final String _tmpModifiedBy;
            _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.setModifiedBy(_tmpModifiedBy);
            final String _tmpModifiedByName;
            _tmpModifiedByName = _cursor.getString(_cursorIndexOfModifiedByName);
            _item.setModifiedByName(_tmpModifiedByName);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            _item.setModifiedDate(_tmpModifiedDate);
            final String _tmpNumberOfQuestions;
            _tmpNumberOfQuestions = _cursor.getString(_cursorIndexOfNumberOfQuestions);
            _item.setNumberOfQuestions(_tmpNumberOfQuestions);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final String _tmpRecordId;
            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            _item.setRecordId(_tmpRecordId);
            final String _tmpRecordStatus;
            _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            _item.setRecordStatus(_tmpRecordStatus);
            final String _tmpSelectedHierarchyType;
            _tmpSelectedHierarchyType = _cursor.getString(_cursorIndexOfSelectedHierarchyType);
            _item.setSelectedHierarchyType(_tmpSelectedHierarchyType);
            final String _tmpSelectedTypeCode;
            _tmpSelectedTypeCode = _cursor.getString(_cursorIndexOfSelectedTypeCode);
            _item.setSelectedTypeCode(_tmpSelectedTypeCode);
            final String _tmpSelectedTypeName;
            _tmpSelectedTypeName = _cursor.getString(_cursorIndexOfSelectedTypeName);
            _item.setSelectedTypeName(_tmpSelectedTypeName);
            final String _tmpSkippedQuestions;
            _tmpSkippedQuestions = _cursor.getString(_cursorIndexOfSkippedQuestions);
            _item.setSkippedQuestions(_tmpSkippedQuestions);
            final String _tmpSubmittedBy;
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
            _item.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpSubmittedByName;
            _tmpSubmittedByName = _cursor.getString(_cursorIndexOfSubmittedByName);
            _item.setSubmittedByName(_tmpSubmittedByName);
            final String _tmpSubmittedDate;
            _tmpSubmittedDate = _cursor.getString(_cursorIndexOfSubmittedDate);
            _item.setSubmittedDate(_tmpSubmittedDate);
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(_tmpSyncStatus);
            final String _tmpTurbineId;
            _tmpTurbineId = _cursor.getString(_cursorIndexOfTurbineId);
            _item.setTurbineId(_tmpTurbineId);
            final String _tmpTurbineName;
            _tmpTurbineName = _cursor.getString(_cursorIndexOfTurbineName);
            _item.setTurbineName(_tmpTurbineName);
            final String _tmpSsoId;
            _tmpSsoId = _cursor.getString(_cursorIndexOfSsoId);
            _item.setSsoId(_tmpSsoId);
            final String _tmpVersionNo;
            _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpTagToForm;
            _tmpTagToForm = _cursor.getString(_cursorIndexOfTagToForm);
            _item.setTagToForm(_tmpTagToForm);
            _result.add(_item);
          }
          // The LiveData emits an empty list when the user has no submitted forms.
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


  // Loads one user's form identified by localRecordId, with its whole tree of children. The
  // LiveData emits null when no such form exists.
  @Override
  public LiveData<FormInspectionRelationalModel> getFormInspectionRelationalModel(
      final String ssoId, final String localRecordId) {
    final String _sql = "SELECT * FROM FormInspectionRecords WHERE ssoId=? and localRecordId = ?";
    // Two placeholders: ssoId, then localRecordId. Both must match the form row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    _argIndex = 2;
    if (localRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localRecordId);
    }
    // Lists all eight tables, so any change to the form or to any descendant row re-runs the full
    // load.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AnswerInputElementImagesInspectionRecords","RulesImagesInspectionRecords","RulesValuesInspectionRecords","AnswerInputElementInspectionRecords","StepElementsInspectionRecords","StepInspectionRecords","SectionInspectionRecords","FormInspectionRecords"}, false, new Callable<FormInspectionRelationalModel>() {
      @Override
      public FormInspectionRelationalModel call() throws Exception {
        // maybeCopy is true because the section fetch, and all deeper fetches, run while this
        // cursor stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfBaseFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFormId");
          final int _cursorIndexOfChecklistType = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistType");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsPunchList = CursorUtil.getColumnIndexOrThrow(_cursor, "isPunchList");
          final int _cursorIndexOfIsSearchedRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchedRecord");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfSelectedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItemId");
          final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "localRecordId");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfModifiedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedByName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfNumberOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfQuestions");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStatus");
          final int _cursorIndexOfSelectedHierarchyType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedHierarchyType");
          final int _cursorIndexOfSelectedTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeCode");
          final int _cursorIndexOfSelectedTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTypeName");
          final int _cursorIndexOfSkippedQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "skippedQuestions");
          final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
          final int _cursorIndexOfSubmittedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedByName");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDate");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineId");
          final int _cursorIndexOfTurbineName = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineName");
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTagToForm = CursorUtil.getColumnIndexOrThrow(_cursor, "tagToForm");
          final androidx.collection.ArrayMap<String, ArrayList<SectionInspectionRelationalModel>> _collectionSectionInspectionRelationalModels = new androidx.collection.ArrayMap<String, ArrayList<SectionInspectionRelationalModel>>();
          // Every returned row has the bound localRecordId, so the map ends with at most one key
          // and the section fetch is a single small IN query.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLocalRecordId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLocalRecordId);
              ArrayList<SectionInspectionRelationalModel> _tmpSectionInspectionRelationalModelsCollection = _collectionSectionInspectionRelationalModels.get(_tmpKey);
              if (_tmpSectionInspectionRelationalModelsCollection == null) {
                _tmpSectionInspectionRelationalModelsCollection = new ArrayList<SectionInspectionRelationalModel>();
                _collectionSectionInspectionRelationalModels.put(_tmpKey, _tmpSectionInspectionRelationalModelsCollection);
              }
            }
          }
          // Rewinds before the result is built from the first row.
          _cursor.moveToPosition(-1);
          // Fills the section list, and recursively every level below it, before the model is
          // assembled.
          __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_collectionSectionInspectionRelationalModels);
          final FormInspectionRelationalModel _result;
          // Only the first matching row is used. If ssoId and localRecordId match several rows,
          // the others are ignored.
          if(_cursor.moveToFirst()) {
            final FormInspectionRecords _tmpFormInspectionRecords;
            // The record becomes null only if all 35 columns of the first row are NULL.
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFormName) && _cursor.isNull(_cursorIndexOfAssetId) && _cursor.isNull(_cursorIndexOfBaseFormId) && _cursor.isNull(_cursorIndexOfChecklistType) && _cursor.isNull(_cursorIndexOfIsDelete) && _cursor.isNull(_cursorIndexOfIsPunchList) && _cursor.isNull(_cursorIndexOfIsSearchedRecord) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfItemName) && _cursor.isNull(_cursorIndexOfSelectedItemId) && _cursor.isNull(_cursorIndexOfLocalRecordId) && _cursor.isNull(_cursorIndexOfModifiedBy) && _cursor.isNull(_cursorIndexOfModifiedByName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfNumberOfQuestions) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfRecordStatus) && _cursor.isNull(_cursorIndexOfSelectedHierarchyType) && _cursor.isNull(_cursorIndexOfSelectedTypeCode) && _cursor.isNull(_cursorIndexOfSelectedTypeName) && _cursor.isNull(_cursorIndexOfSkippedQuestions) && _cursor.isNull(_cursorIndexOfSubmittedBy) && _cursor.isNull(_cursorIndexOfSubmittedByName) && _cursor.isNull(_cursorIndexOfSubmittedDate) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTurbineId) && _cursor.isNull(_cursorIndexOfTurbineName) && _cursor.isNull(_cursorIndexOfSsoId) && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTagToForm))) {
              _tmpFormInspectionRecords = null;
            } else {
              _tmpFormInspectionRecords = new FormInspectionRecords();
              final String _tmpFormId;
              _tmpFormId = _cursor.getString(_cursorIndexOfId);
              _tmpFormInspectionRecords.setFormId(_tmpFormId);
              final String _tmpFormName;
              _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
              _tmpFormInspectionRecords.setFormName(_tmpFormName);
              final String _tmpAssetId;
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
              _tmpFormInspectionRecords.setAssetId(_tmpAssetId);
              final String _tmpBaseFormId;
              _tmpBaseFormId = _cursor.getString(_cursorIndexOfBaseFormId);
              _tmpFormInspectionRecords.setBaseFormId(_tmpBaseFormId);
              final String _tmpChecklistType;
              _tmpChecklistType = _cursor.getString(_cursorIndexOfChecklistType);
              _tmpFormInspectionRecords.setChecklistType(_tmpChecklistType);
              final String _tmpIsDelete;
              _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
              _tmpFormInspectionRecords.setIsDelete(_tmpIsDelete);
              final String _tmpIsPunchList;
              _tmpIsPunchList = _cursor.getString(_cursorIndexOfIsPunchList);
              _tmpFormInspectionRecords.setIsPunchList(_tmpIsPunchList);
              final String _tmpIsSearchedRecord;
              _tmpIsSearchedRecord = _cursor.getString(_cursorIndexOfIsSearchedRecord);
              _tmpFormInspectionRecords.setIsSearchedRecord(_tmpIsSearchedRecord);
              final String _tmpItemId;
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
              _tmpFormInspectionRecords.setItemId(_tmpItemId);
              final String _tmpItemName;
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
              _tmpFormInspectionRecords.setItemName(_tmpItemName);
              final String _tmpSelectedItemId;
              _tmpSelectedItemId = _cursor.getString(_cursorIndexOfSelectedItemId);
              _tmpFormInspectionRecords.setSelectedItemId(_tmpSelectedItemId);
              final String _tmpLocalRecordId;
              _tmpLocalRecordId = _cursor.getString(_cursorIndexOfLocalRecordId);
              _tmpFormInspectionRecords.setLocalRecordId(_tmpLocalRecordId);
              final String _tmpModifiedBy;
              _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
              _tmpFormInspectionRecords.setModifiedBy(_tmpModifiedBy);
              final String _tmpModifiedByName;
              _tmpModifiedByName = _cursor.getString(_cursorIndexOfModifiedByName);
              _tmpFormInspectionRecords.setModifiedByName(_tmpModifiedByName);
              final String _tmpCreatedDate;
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
              _tmpFormInspectionRecords.setCreatedDate(_tmpCreatedDate);
              final String _tmpModifiedDate;
              _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
              _tmpFormInspectionRecords.setModifiedDate(_tmpModifiedDate);
              final String _tmpNumberOfQuestions;
              _tmpNumberOfQuestions = _cursor.getString(_cursorIndexOfNumberOfQuestions);
              _tmpFormInspectionRecords.setNumberOfQuestions(_tmpNumberOfQuestions);
              final String _tmpProjectId;
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
              _tmpFormInspectionRecords.setProjectId(_tmpProjectId);
              final String _tmpProjectName;
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
              _tmpFormInspectionRecords.setProjectName(_tmpProjectName);
              final String _tmpRecordId;
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
              _tmpFormInspectionRecords.setRecordId(_tmpRecordId);
              final String _tmpRecordStatus;
              _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
              _tmpFormInspectionRecords.setRecordStatus(_tmpRecordStatus);
              final String _tmpSelectedHierarchyType;
              _tmpSelectedHierarchyType = _cursor.getString(_cursorIndexOfSelectedHierarchyType);
              _tmpFormInspectionRecords.setSelectedHierarchyType(_tmpSelectedHierarchyType);
              final String _tmpSelectedTypeCode;
              _tmpSelectedTypeCode = _cursor.getString(_cursorIndexOfSelectedTypeCode);
              _tmpFormInspectionRecords.setSelectedTypeCode(_tmpSelectedTypeCode);
              final String _tmpSelectedTypeName;
              _tmpSelectedTypeName = _cursor.getString(_cursorIndexOfSelectedTypeName);
              _tmpFormInspectionRecords.setSelectedTypeName(_tmpSelectedTypeName);
              final String _tmpSkippedQuestions;
              _tmpSkippedQuestions = _cursor.getString(_cursorIndexOfSkippedQuestions);
              _tmpFormInspectionRecords.setSkippedQuestions(_tmpSkippedQuestions);
              final String _tmpSubmittedBy;
              _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
              _tmpFormInspectionRecords.setSubmittedBy(_tmpSubmittedBy);
              final String _tmpSubmittedByName;
              _tmpSubmittedByName = _cursor.getString(_cursorIndexOfSubmittedByName);
              _tmpFormInspectionRecords.setSubmittedByName(_tmpSubmittedByName);
              final String _tmpSubmittedDate;
              _tmpSubmittedDate = _cursor.getString(_cursorIndexOfSubmittedDate);
              _tmpFormInspectionRecords.setSubmittedDate(_tmpSubmittedDate);
              final String _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
              _tmpFormInspectionRecords.setSyncStatus(_tmpSyncStatus);
              final String _tmpTurbineId;
              _tmpTurbineId = _cursor.getString(_cursorIndexOfTurbineId);
              _tmpFormInspectionRecords.setTurbineId(_tmpTurbineId);
              final String _tmpTurbineName;
              _tmpTurbineName = _cursor.getString(_cursorIndexOfTurbineName);
              _tmpFormInspectionRecords.setTurbineName(_tmpTurbineName);
              final String _tmpSsoId;
              _tmpSsoId = _cursor.getString(_cursorIndexOfSsoId);
              _tmpFormInspectionRecords.setSsoId(_tmpSsoId);
              final String _tmpVersionNo;
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
              _tmpFormInspectionRecords.setVersionNo(_tmpVersionNo);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              _tmpFormInspectionRecords.setLanguage(_tmpLanguage);
              final String _tmpTagToForm;
              _tmpTagToForm = _cursor.getString(_cursorIndexOfTagToForm);
              _tmpFormInspectionRecords.setTagToForm(_tmpTagToForm);
            }
            // Looks the sections up by the same localRecordId used as the map key in the first
            // pass.
            ArrayList<SectionInspectionRelationalModel> _tmpSectionInspectionRelationalModelsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLocalRecordId)) {
              _tmpSectionInspectionRelationalModelsCollection_1 = _collectionSectionInspectionRelationalModels.get(_cursor.getString(_cursorIndexOfLocalRecordId));
            }
            // Substitutes an empty list so the model never holds a null section list.
            if (_tmpSectionInspectionRelationalModelsCollection_1 == null) {
              _tmpSectionInspectionRelationalModelsCollection_1 = new ArrayList<SectionInspectionRelationalModel>();
            }
            _result = new FormInspectionRelationalModel();
            _result.setFormInspectionRecords(_tmpFormInspectionRecords);
            _result.setSectionInspectionRelationalModels(_tmpSectionInspectionRelationalModelsCollection_1);
          } else {
            // No matching form: the LiveData emits null instead of an empty model.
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

  // Returns the answer images stored under one localRecordId, whatever their isDelete marker;
  // deleted-marked rows are included.
  @Override
  public LiveData<List<AnswerInputElementImagesInspectionRecords>> getAnswerInputElementImages(
      final String localRecordId) {
    // SQLite matches table names without regard to case, so the upper-case name reads the
    // AnswerInputElementImagesInspectionRecords table.
    final String _sql = "SELECT * FROM ANSWERINPUTELEMENTIMAGESINSPECTIONRECORDS WHERE localRecordId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localRecordId);
    }
    // Observes only the images table, so changes to other tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ANSWERINPUTELEMENTIMAGESINSPECTIONRECORDS"}, false, new Callable<List<AnswerInputElementImagesInspectionRecords>>() {
      @Override
      public List<AnswerInputElementImagesInspectionRecords> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfImageLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocation");
          final int _cursorIndexOfImageLocationLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocationLocal");
          final int _cursorIndexOfImageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescription");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfServerImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverImageId");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfThumbnailImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageData");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
          final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "localRecordId");
          final int _cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId_sequenceId_localRecordId_fk");
          final List<AnswerInputElementImagesInspectionRecords> _result = new ArrayList<AnswerInputElementImagesInspectionRecords>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerInputElementImagesInspectionRecords _item;
            _item = new AnswerInputElementImagesInspectionRecords();
            final int _tmpImage_id;
            // image_id is read as an int, the same type the adapter binds, and no nullif reversal
            // is needed on read.
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final String _tmpImageLocation;
            _tmpImageLocation = _cursor.getString(_cursorIndexOfImageLocation);
            _item.setImageLocation(_tmpImageLocation);
            final String _tmpImageLocationLocal;
            _tmpImageLocationLocal = _cursor.getString(_cursorIndexOfImageLocationLocal);
            _item.setImageLocationLocal(_tmpImageLocationLocal);
            final String _tmpImageDescription;
            _tmpImageDescription = _cursor.getString(_cursorIndexOfImageDescription);
            _item.setImageDescription(_tmpImageDescription);
            final String _tmpIsDelete;
            _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final String _tmpServerImageId;
            _tmpServerImageId = _cursor.getString(_cursorIndexOfServerImageId);
            _item.setServerImageId(_tmpServerImageId);
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(_tmpSyncStatus);
            final String _tmpThumbnailImageData;
            _tmpThumbnailImageData = _cursor.getString(_cursorIndexOfThumbnailImageData);
            _item.setThumbnailImageData(_tmpThumbnailImageData);
            final String _tmpAnswerId;
            _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
            _item.setAnswerId(_tmpAnswerId);
            final String _tmpSequenceId;
            _tmpSequenceId = _cursor.getString(_cursorIndexOfSequenceId);
            _item.setSequenceId(_tmpSequenceId);
            final String _tmpLocalRecordId;
            _tmpLocalRecordId = _cursor.getString(_cursorIndexOfLocalRecordId);
            _item.setLocalRecordId(_tmpLocalRecordId);
            final String _tmpAnswerId_sequenceId_localRecordId_fk;
            _tmpAnswerId_sequenceId_localRecordId_fk = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk);
            _item.setAnswerId_sequenceId_localRecordId_fk(_tmpAnswerId_sequenceId_localRecordId_fk);
            _result.add(_item);
          }
          // Every matching row is returned in cursor order; there is no ORDER BY.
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
  // Synchronous: it runs on the calling thread and returns a plain int. It counts rule value rows
  // matching all five columns, so 0 means the row is absent and updateRuleValue would change
  // nothing.
  @Override
  public int checkRuleRecordExist(final String localRecordId, final String answer_id,
      final String sequence_id, final String ruleName, final String ruleAction) {
    final String _sql = "SELECT COUNT(*) FROM RulesValuesInspectionRecords WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ? AND ruleName = ? AND ruleAction = ?";
    // The query is acquired from Room's pool and must be released in the finally block below,
    // since no LiveData owns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (localRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localRecordId);
    }
    _argIndex = 2;
    if (answer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, answer_id);
    }
    _argIndex = 3;
    if (sequence_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sequence_id);
    }
    _argIndex = 4;
    if (ruleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleName);
    }
    _argIndex = 5;
    if (ruleAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleAction);
    }
    // The assertion runs after binding but before the query, so a call from a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // This goes through Room, which rejects the call on the main thread unless main-thread queries
    // are allowed, so it must be called from a background thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields a row, so the else branch returning 0 guards only against an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here rather than in finalize, because the query's life ends with this call.
      _statement.release();
    }
  }
  // Leaf level of the tree. It takes a map from answerId_sequenceId_localRecordId to empty image
  // lists and appends each matching image row to the right list in place, returning nothing.
  private void __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(
      final androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No parent keys means no query at all. Callers then keep their empty lists.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // With 2100 keys and a limit of 999, the loop below runs recursive calls with 999, 999 and
    // then 102 keys. Each call fills the shared lists, since the inner maps hold the same list
    // objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into batches that fit SQLite's bind parameter limit.
      androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and a new inner map started, so no single IN list exceeds
        // the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The final partial batch is sent only if it holds keys; an exact multiple of the limit
      // leaves nothing here.
      if(_tmpIndex > 0) {
        __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(_tmpInnerMap);
      }
      // Returns so the single-query path below does not run again over the whole key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Children are selected by their _fk column, which holds the parent answer element's
    // answerId_sequenceId_localRecordId.
    _stringBuilder.append("SELECT `image_id`,`imageLocation`,`imageLocationLocal`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`thumbnailImageData`,`answer_id`,`sequence_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk` FROM `AnswerInputElementImagesInspectionRecords` WHERE `answerId_sequenceId_localRecordId_fk` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, comma-separated, so 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order. Rows are matched back by value, so the binding order does not
    // affect which list a row joins.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // maybeCopy is false because nothing else is queried while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, no row can be matched, so the method returns and every list
      // stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 rather than throwing. Each field below is set only when its
      // column is present.
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "image_id");
      final int _cursorIndexOfImageLocation = CursorUtil.getColumnIndex(_cursor, "imageLocation");
      final int _cursorIndexOfImageLocationLocal = CursorUtil.getColumnIndex(_cursor, "imageLocationLocal");
      final int _cursorIndexOfImageDescription = CursorUtil.getColumnIndex(_cursor, "imageDescription");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
      final int _cursorIndexOfServerImageId = CursorUtil.getColumnIndex(_cursor, "serverImageId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
      final int _cursorIndexOfThumbnailImageData = CursorUtil.getColumnIndex(_cursor, "thumbnailImageData");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndex(_cursor, "sequence_id");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      while(_cursor.moveToNext()) {
        // Rows with a NULL _fk cannot belong to any parent and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<AnswerInputElementImagesInspectionRecords> _tmpRelation = _map.get(_tmpKey);
          // Keeps only rows whose key is in this batch's map; any other row is ignored.
          if (_tmpRelation != null) {
            final AnswerInputElementImagesInspectionRecords _item_1;
            _item_1 = new AnswerInputElementImagesInspectionRecords();
            if (_cursorIndexOfImageId != -1) {
              final int _tmpImage_id;
              _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
              _item_1.setImage_id(_tmpImage_id);
            }
            if (_cursorIndexOfImageLocation != -1) {
              final String _tmpImageLocation;
              _tmpImageLocation = _cursor.getString(_cursorIndexOfImageLocation);
              _item_1.setImageLocation(_tmpImageLocation);
            }
            if (_cursorIndexOfImageLocationLocal != -1) {
              final String _tmpImageLocationLocal;
              _tmpImageLocationLocal = _cursor.getString(_cursorIndexOfImageLocationLocal);
              _item_1.setImageLocationLocal(_tmpImageLocationLocal);
            }
            if (_cursorIndexOfImageDescription != -1) {
              final String _tmpImageDescription;
              _tmpImageDescription = _cursor.getString(_cursorIndexOfImageDescription);
              _item_1.setImageDescription(_tmpImageDescription);
            }
            if (_cursorIndexOfIsDelete != -1) {
              final String _tmpIsDelete;
              _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
              _item_1.setIsDelete(_tmpIsDelete);
            }
            if (_cursorIndexOfServerImageId != -1) {
              final String _tmpServerImageId;
              _tmpServerImageId = _cursor.getString(_cursorIndexOfServerImageId);
              _item_1.setServerImageId(_tmpServerImageId);
            }
            if (_cursorIndexOfSyncStatus != -1) {
              final String _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
              _item_1.setSyncStatus(_tmpSyncStatus);
            }
            if (_cursorIndexOfThumbnailImageData != -1) {
              final String _tmpThumbnailImageData;
              _tmpThumbnailImageData = _cursor.getString(_cursorIndexOfThumbnailImageData);
              _item_1.setThumbnailImageData(_tmpThumbnailImageData);
            }
            if (_cursorIndexOfAnswerId != -1) {
              final String _tmpAnswerId;
              _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
              _item_1.setAnswerId(_tmpAnswerId);
            }
            if (_cursorIndexOfSequenceId != -1) {
              final String _tmpSequenceId;
              _tmpSequenceId = _cursor.getString(_cursorIndexOfSequenceId);
              _item_1.setSequenceId(_tmpSequenceId);
            }
            if (_cursorIndexOfLocalRecordId != -1) {
              final String _tmpLocalRecordId;
              _tmpLocalRecordId = _cursor.getString(_cursorIndexOfLocalRecordId);
              _item_1.setLocalRecordId(_tmpLocalRecordId);
            }
            if (_cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk != -1) {
              final String _tmpAnswerId_sequenceId_localRecordId_fk;
              _tmpAnswerId_sequenceId_localRecordId_fk = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk);
              _item_1.setAnswerId_sequenceId_localRecordId_fk(_tmpAnswerId_sequenceId_localRecordId_fk);
            }
            // Images are appended in cursor order, which is unspecified because the query has no
            // ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same leaf-level pattern as the answer image fetch, for RulesImagesInspectionRecords. It fills
  // lists keyed by answerId_sequenceId_localRecordId in place.
  private void __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(
      ArrayMap<String, ArrayList<RulesImagesInspectionRecords>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map ends the call before any SQL is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<RulesImagesInspectionRecords>> _tmpInnerMap = new ArrayMap<String, ArrayList<RulesImagesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full batch recurses with a fresh inner map whose values are the caller's own lists.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RulesImagesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys, fewer than the limit, as the last batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns follow this table's own order, with thumbnailImageData fourth. Indexes
    // are looked up by name below, so the order does not matter.
    _stringBuilder.append("SELECT `image_id`,`imageLocation`,`imageLocationLocal`,`thumbnailImageData`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk` FROM `RulesImagesInspectionRecords` WHERE `answerId_sequenceId_localRecordId_fk` IN (");
    final int _inputSize = __mapKeySet.size();
    // Placeholder count equals the key count, which is at most the bind limit here.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key would bind NULL, which no row's _fk can equal.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Leaf level: no nested fetch runs while this cursor is open, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      // Returns early if the _fk column is absent, leaving all lists empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "image_id");
      final int _cursorIndexOfImageLocation = CursorUtil.getColumnIndex(_cursor, "imageLocation");
      final int _cursorIndexOfImageLocationLocal = CursorUtil.getColumnIndex(_cursor, "imageLocationLocal");
      final int _cursorIndexOfThumbnailImageData = CursorUtil.getColumnIndex(_cursor, "thumbnailImageData");
      final int _cursorIndexOfImageDescription = CursorUtil.getColumnIndex(_cursor, "imageDescription");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
      final int _cursorIndexOfServerImageId = CursorUtil.getColumnIndex(_cursor, "serverImageId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndex(_cursor, "sequence_id");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      while(_cursor.moveToNext()) {
        // NULL _fk rows have no parent and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<RulesImagesInspectionRecords> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose _fk is one of this batch's keys are attached.
          if (_tmpRelation != null) {
            final RulesImagesInspectionRecords _item_1 = new RulesImagesInspectionRecords();
            if (_cursorIndexOfImageId != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfImageId);
              _item_1.setImage_id(_tmp);
            }
            if (_cursorIndexOfImageLocation != -1) {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfImageLocation);
              _item_1.setImageLocation(_tmp_1);
            }
            if (_cursorIndexOfImageLocationLocal != -1) {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfImageLocationLocal);
              _item_1.setImageLocationLocal(_tmp_2);
            }
            if (_cursorIndexOfThumbnailImageData != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfThumbnailImageData);
              _item_1.setThumbnailImageData(_tmp_3);
            }
            if (_cursorIndexOfImageDescription != -1) {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfImageDescription);
              _item_1.setImageDescription(_tmp_4);
            }
            if (_cursorIndexOfIsDelete != -1) {
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfIsDelete);
              _item_1.setIsDelete(_tmp_5);
            }
            if (_cursorIndexOfServerImageId != -1) {
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfServerImageId);
              _item_1.setServerImageId(_tmp_6);
            }
            if (_cursorIndexOfSyncStatus != -1) {
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfSyncStatus);
              _item_1.setSyncStatus(_tmp_7);
            }
            if (_cursorIndexOfSequenceId != -1) {
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfSequenceId);
              _item_1.setSequence_id(_tmp_8);
            }
            if (_cursorIndexOfAnswerId != -1) {
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfAnswerId);
              _item_1.setAnswerId(_tmp_9);
            }
            if (_cursorIndexOfLocalRecordId != -1) {
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfLocalRecordId);
              _item_1.setLocalRecordId(_tmp_10);
            }
            if (_cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk != -1) {
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk);
              _item_1.setAnswerId_sequenceId_localRecordId_fk(_tmp_11);
            }
            // The rule image joins its parent's list; several parents sharing a key share one
            // list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Leaf-level fetch for RulesValuesInspectionRecords. Each row is attached to the list whose key
  // equals its answerId_sequenceId_localRecordId_fk.
  private void __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(
      ArrayMap<String, ArrayList<RulesValuesInspectionRecords>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up; the caller's lists stay empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<RulesValuesInspectionRecords>> _tmpInnerMap = new ArrayMap<String, ArrayList<RulesValuesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Batches of up to the bind limit recurse into this method and take the single-query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RulesValuesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the remainder batch, if any, after the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on the same _fk column as the two image fetches, so one answer element key reaches
    // all three child tables.
    _stringBuilder.append("SELECT `id`,`ruleName`,`ruleAction`,`ruleValue`,`questionsList`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk` FROM `RulesValuesInspectionRecords` WHERE `answerId_sequenceId_localRecordId_fk` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key fills the next placeholder, starting at 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Not copied, since this cursor is read only once with no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      // A missing key column means no row can be matched, so nothing is attached.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndex(_cursor, "ruleName");
      final int _cursorIndexOfRuleAction = CursorUtil.getColumnIndex(_cursor, "ruleAction");
      final int _cursorIndexOfRuleValue = CursorUtil.getColumnIndex(_cursor, "ruleValue");
      final int _cursorIndexOfQuestionsList = CursorUtil.getColumnIndex(_cursor, "questionsList");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndex(_cursor, "sequence_id");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<RulesValuesInspectionRecords> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RulesValuesInspectionRecords _item_1 = new RulesValuesInspectionRecords();
            if (_cursorIndexOfId != -1) {
              final int _tmp;
              // The rule id is read back as an int, the type the adapter binds.
              _tmp = _cursor.getInt(_cursorIndexOfId);
              _item_1.setId(_tmp);
            }
            if (_cursorIndexOfRuleName != -1) {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfRuleName);
              _item_1.setRuleName(_tmp_1);
            }
            if (_cursorIndexOfRuleAction != -1) {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfRuleAction);
              _item_1.setRuleAction(_tmp_2);
            }
            if (_cursorIndexOfRuleValue != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfRuleValue);
              _item_1.setRuleValue(_tmp_3);
            }
            if (_cursorIndexOfQuestionsList != -1) {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfQuestionsList);
              _item_1.setQuestionsList(_tmp_4);
            }
            if (_cursorIndexOfSequenceId != -1) {
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfSequenceId);
              _item_1.setSequence_id(_tmp_5);
            }
            if (_cursorIndexOfAnswerId != -1) {
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAnswerId);
              _item_1.setAnswerId(_tmp_6);
            }
            if (_cursorIndexOfLocalRecordId != -1) {
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfLocalRecordId);
              _item_1.setLocalRecordId(_tmp_7);
            }
            if (_cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk != -1) {
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordIdFk);
              _item_1.setAnswerId_sequenceId_localRecordId_fk(_tmp_8);
            }
            // Rule values join their parent's list in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Middle level. It loads answer input elements whose answer_id_localRecordId is in the map,
  // first fills their images, rule images and rule values, then appends one relational model per
  // element to its step element's list.
  private void __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(
      ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No step element keys means no answer element query and no deeper fetches.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch of keys is processed recursively, including its own three child fetches.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Elements are selected by answer_id_localRecordId, which holds the parent step element's
    // id_localRecordId.
    _stringBuilder.append("SELECT `answerId_sequenceId_localRecordId`,`element_id`,`answerInputElementName`,`answerValue`,`elementAttributeName`,`isBarcodeScanned`,`isEdited`,`isMandatory`,`sequence_id`,`answer_id`,`localRecordId`,`answer_id_localRecordId` FROM `AnswerInputElementInspectionRecords` WHERE `answer_id_localRecordId` IN (");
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
      _argIndex ++;
    }
    // maybeCopy is true because three child fetches run while this cursor is still open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answer_id_localRecordId");
      // Without the key column, no element can be attached, so the method returns before any child
      // fetch.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnswerIdSequenceIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndex(_cursor, "element_id");
      final int _cursorIndexOfAnswerInputElementName = CursorUtil.getColumnIndex(_cursor, "answerInputElementName");
      final int _cursorIndexOfAnswerValue = CursorUtil.getColumnIndex(_cursor, "answerValue");
      final int _cursorIndexOfElementAttributeName = CursorUtil.getColumnIndex(_cursor, "elementAttributeName");
      final int _cursorIndexOfIsBarcodeScanned = CursorUtil.getColumnIndex(_cursor, "isBarcodeScanned");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndex(_cursor, "isEdited");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndex(_cursor, "isMandatory");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndex(_cursor, "sequence_id");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfAnswerIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "answer_id_localRecordId");
      {
        // Three maps share the same keys, each element's answerId_sequenceId_localRecordId, but
        // collect different child types.
        final ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>> _collectionAnswerInputElementImagesInspectionRecords = new ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>>();
        final ArrayMap<String, ArrayList<RulesImagesInspectionRecords>> _collectionRulesImagesInspectionRecords = new ArrayMap<String, ArrayList<RulesImagesInspectionRecords>>();
        final ArrayMap<String, ArrayList<RulesValuesInspectionRecords>> _collectionRulesValuesInspectionRecords = new ArrayMap<String, ArrayList<RulesValuesInspectionRecords>>();
        // First pass: one empty list per distinct element key in each map. Rows with a NULL key
        // get no entry and end with empty child lists.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
            if (_collectionAnswerInputElementImagesInspectionRecords.get(_tmpKey) == null) {
              _collectionAnswerInputElementImagesInspectionRecords.put(_tmpKey, new ArrayList<AnswerInputElementImagesInspectionRecords>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
            if (_collectionRulesImagesInspectionRecords.get(_tmpKey_1) == null) {
              _collectionRulesImagesInspectionRecords.put(_tmpKey_1, new ArrayList<RulesImagesInspectionRecords>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
            if (_collectionRulesValuesInspectionRecords.get(_tmpKey_2) == null) {
              _collectionRulesValuesInspectionRecords.put(_tmpKey_2, new ArrayList<RulesValuesInspectionRecords>());
            }
          }
        }
        // Rewinds so the second pass can build models from the first row again.
        _cursor.moveToPosition(-1);
        // The three child fetches are independent. Each fills only its own map, so their order
        // does not change the result.
        __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(_collectionAnswerInputElementImagesInspectionRecords);
        __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(_collectionRulesImagesInspectionRecords);
        __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(_collectionRulesValuesInspectionRecords);
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_itemKeyIndex)) {
            final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
            final ArrayList<AnswerInputElementInspectionRelationalModel> _tmpRelation = _map.get(_tmpKey_3);
            if (_tmpRelation != null) {
              final AnswerInputElementInspectionRecords _tmpAnswerInputElementInspectionRecords;
              // The element record is built unless every present column is NULL. A column missing
              // from the cursor counts as NULL for this test.
              if (!((_cursorIndexOfAnswerIdSequenceIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) && (_cursorIndexOfElementId == -1 || _cursor.isNull(_cursorIndexOfElementId)) && (_cursorIndexOfAnswerInputElementName == -1 || _cursor.isNull(_cursorIndexOfAnswerInputElementName)) && (_cursorIndexOfAnswerValue == -1 || _cursor.isNull(_cursorIndexOfAnswerValue)) && (_cursorIndexOfElementAttributeName == -1 || _cursor.isNull(_cursorIndexOfElementAttributeName)) && (_cursorIndexOfIsBarcodeScanned == -1 || _cursor.isNull(_cursorIndexOfIsBarcodeScanned)) && (_cursorIndexOfIsEdited == -1 || _cursor.isNull(_cursorIndexOfIsEdited)) && (_cursorIndexOfIsMandatory == -1 || _cursor.isNull(_cursorIndexOfIsMandatory)) && (_cursorIndexOfSequenceId == -1 || _cursor.isNull(_cursorIndexOfSequenceId)) && (_cursorIndexOfAnswerId == -1 || _cursor.isNull(_cursorIndexOfAnswerId)) && (_cursorIndexOfLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfLocalRecordId)) && (_cursorIndexOfAnswerIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfAnswerIdLocalRecordId)))) {
                _tmpAnswerInputElementInspectionRecords = new AnswerInputElementInspectionRecords();
                if (_cursorIndexOfAnswerIdSequenceIdLocalRecordId != -1) {
                  final String _tmp_3;
                  _tmp_3 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
                  _tmpAnswerInputElementInspectionRecords.setAnswerIdSequenceIdLocalRecordId(_tmp_3);
                }
                if (_cursorIndexOfElementId != -1) {
                  final String _tmp_4;
                  _tmp_4 = _cursor.getString(_cursorIndexOfElementId);
                  _tmpAnswerInputElementInspectionRecords.setElementId(_tmp_4);
                }
                if (_cursorIndexOfAnswerInputElementName != -1) {
                  final String _tmp_5;
                  _tmp_5 = _cursor.getString(_cursorIndexOfAnswerInputElementName);
                  _tmpAnswerInputElementInspectionRecords.setAnswerInputElementName(_tmp_5);
                }
                if (_cursorIndexOfAnswerValue != -1) {
                  final String _tmp_6;
                  _tmp_6 = _cursor.getString(_cursorIndexOfAnswerValue);
                  _tmpAnswerInputElementInspectionRecords.setAnswerValue(_tmp_6);
                }
                if (_cursorIndexOfElementAttributeName != -1) {
                  final String _tmp_7;
                  _tmp_7 = _cursor.getString(_cursorIndexOfElementAttributeName);
                  _tmpAnswerInputElementInspectionRecords.setElementAttributeName(_tmp_7);
                }
                if (_cursorIndexOfIsBarcodeScanned != -1) {
                  final String _tmp_8;
                  _tmp_8 = _cursor.getString(_cursorIndexOfIsBarcodeScanned);
                  _tmpAnswerInputElementInspectionRecords.setIsBarcodeScanned(_tmp_8);
                }
                if (_cursorIndexOfIsEdited != -1) {
                  final String _tmp_9;
                  _tmp_9 = _cursor.getString(_cursorIndexOfIsEdited);
                  _tmpAnswerInputElementInspectionRecords.setIsEdited(_tmp_9);
                }
                if (_cursorIndexOfIsMandatory != -1) {
                  final String _tmp_10;
                  _tmp_10 = _cursor.getString(_cursorIndexOfIsMandatory);
                  _tmpAnswerInputElementInspectionRecords.setIsMandatory(_tmp_10);
                }
                if (_cursorIndexOfSequenceId != -1) {
                  final String _tmp_11;
                  _tmp_11 = _cursor.getString(_cursorIndexOfSequenceId);
                  _tmpAnswerInputElementInspectionRecords.setSequence_id(_tmp_11);
                }
                if (_cursorIndexOfAnswerId != -1) {
                  final String _tmp_12;
                  _tmp_12 = _cursor.getString(_cursorIndexOfAnswerId);
                  _tmpAnswerInputElementInspectionRecords.setAnswerId(_tmp_12);
                }
                if (_cursorIndexOfLocalRecordId != -1) {
                  final String _tmp_13;
                  _tmp_13 = _cursor.getString(_cursorIndexOfLocalRecordId);
                  _tmpAnswerInputElementInspectionRecords.setLocalRecordId(_tmp_13);
                }
                if (_cursorIndexOfAnswerIdLocalRecordId != -1) {
                  final String _tmp_14;
                  _tmp_14 = _cursor.getString(_cursorIndexOfAnswerIdLocalRecordId);
                  _tmpAnswerInputElementInspectionRecords.setAnswerIdLocalRecordId(_tmp_14);
                }
              } else {
                _tmpAnswerInputElementInspectionRecords = null;
              }
              final ArrayList<AnswerInputElementImagesInspectionRecords> _tmpAnswerInputElementImagesInspectionRecordsCollection;
              // Fetches this element's images by the same key used in the first pass.
              if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
                final String _tmpKey_4;
                _tmpKey_4 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
                _tmpAnswerInputElementImagesInspectionRecordsCollection = _collectionAnswerInputElementImagesInspectionRecords.get(_tmpKey_4);
              } else {
                _tmpAnswerInputElementImagesInspectionRecordsCollection = null;
              }
              // A NULL key or a key without images yields a fresh empty list, so the model never
              // holds null.
              final ArrayList<AnswerInputElementImagesInspectionRecords> _tmpAnswerInputElementImagesRecordsList = _tmpAnswerInputElementImagesInspectionRecordsCollection != null ? _tmpAnswerInputElementImagesInspectionRecordsCollection : new ArrayList<AnswerInputElementImagesInspectionRecords>();
              final ArrayList<RulesImagesInspectionRecords> _tmpRulesImagesInspectionRecordsCollection;
              if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
                _tmpRulesImagesInspectionRecordsCollection = _collectionRulesImagesInspectionRecords.get(_tmpKey_5);
              } else {
                _tmpRulesImagesInspectionRecordsCollection = null;
              }
              // Same null-to-empty rule for rule images.
              final ArrayList<RulesImagesInspectionRecords> _tmpRulesImagesRecordsList = _tmpRulesImagesInspectionRecordsCollection != null ? _tmpRulesImagesInspectionRecordsCollection : new ArrayList<RulesImagesInspectionRecords>();
              final ArrayList<RulesValuesInspectionRecords> _tmpRulesValuesInspectionRecordsCollection;
              if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
                final String _tmpKey_6;
                _tmpKey_6 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
                _tmpRulesValuesInspectionRecordsCollection = _collectionRulesValuesInspectionRecords.get(_tmpKey_6);
              } else {
                _tmpRulesValuesInspectionRecordsCollection = null;
              }
              // Same null-to-empty rule for rule values.
              final ArrayList<RulesValuesInspectionRecords> _tmpRulesValuesRecordsList = _tmpRulesValuesInspectionRecordsCollection != null ? _tmpRulesValuesInspectionRecordsCollection : new ArrayList<RulesValuesInspectionRecords>();
              // Each model bundles the element with its three child lists and joins the list of
              // the step element it belongs to.
              final AnswerInputElementInspectionRelationalModel _item_1 = new AnswerInputElementInspectionRelationalModel();
              _item_1.setAnswerInputElementInspectionRecords(_tmpAnswerInputElementInspectionRecords);
              _item_1.setAnswerInputElementImagesInspectionRecords(_tmpAnswerInputElementImagesRecordsList);
              _item_1.setRulesImagesInspectionRecords(_tmpRulesImagesRecordsList);
              _item_1.setRulesValuesInspectionRecords(_tmpRulesValuesRecordsList);
              _tmpRelation.add(_item_1);
            }
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Takes step element lists keyed by stepId_localRecordId, loads the matching rows, fetches their
  // answer input elements, and appends one relational model per row to its step's list.
  private void __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(
      final ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No step keys means no query; the steps keep empty element lists.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each batch recurses and runs its own answer element fetch for its rows only.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder batch, which holds fewer keys than the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are chosen by stepId_localRecordId, which holds the parent step's id_localRecordId.
    _stringBuilder.append("SELECT `id_localRecordId`,`id`,`answer_value`,`actionToken`,`comments`,`isMandatory`,`questionId`,`questionOrderNumber`,`questionTitle`,`rulesAnswerValues`,`step_id`,`stepId_localRecordId`,`localRecordId` FROM `StepElementsInspectionRecords` WHERE `stepId_localRecordId` IN (");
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
    // Copied when needed because the answer element fetch runs while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stepId_localRecordId");
      // If the key column is missing, nothing is read and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "id_localRecordId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAnswerValue = CursorUtil.getColumnIndex(_cursor, "answer_value");
      final int _cursorIndexOfActionToken = CursorUtil.getColumnIndex(_cursor, "actionToken");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "comments");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndex(_cursor, "isMandatory");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "questionId");
      final int _cursorIndexOfQuestionOrderNumber = CursorUtil.getColumnIndex(_cursor, "questionOrderNumber");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndex(_cursor, "questionTitle");
      final int _cursorIndexOfRulesAnswerValues = CursorUtil.getColumnIndex(_cursor, "rulesAnswerValues");
      final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
      final int _cursorIndexOfStepIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "stepId_localRecordId");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>> _collectionAnswerInputElementInspectionRecords = new ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>>();
      // First pass: each step element's id_localRecordId becomes a key for its answer input
      // elements. NULL ids get no entry.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdLocalRecordId);
          ArrayList<AnswerInputElementInspectionRelationalModel> _tmpRelation = _collectionAnswerInputElementInspectionRecords.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AnswerInputElementInspectionRelationalModel>();
            _collectionAnswerInputElementInspectionRecords.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds for the second pass after the child map is built.
      _cursor.moveToPosition(-1);
      // Fills every answer element list, and their images and rules, before the step element
      // models are assembled.
      __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(_collectionAnswerInputElementInspectionRecords);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<StepElementInspectionRelationalModel> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final StepElementsInspectionRecords _tmpStepElementsInspectionRecords;
            final boolean _tmp_1;
            // True unless every available column of the row is NULL. An all-NULL row still yields
            // a model, but with a null record.
            _tmp_1 = !((_cursorIndexOfIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfIdLocalRecordId)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfAnswerValue == -1 || _cursor.isNull(_cursorIndexOfAnswerValue)) && (_cursorIndexOfActionToken == -1 || _cursor.isNull(_cursorIndexOfActionToken)) && (_cursorIndexOfComments == -1 || _cursor.isNull(_cursorIndexOfComments)) && (_cursorIndexOfIsMandatory == -1 || _cursor.isNull(_cursorIndexOfIsMandatory)) && (_cursorIndexOfQuestionId == -1 || _cursor.isNull(_cursorIndexOfQuestionId)) && (_cursorIndexOfQuestionOrderNumber == -1 || _cursor.isNull(_cursorIndexOfQuestionOrderNumber)) && (_cursorIndexOfQuestionTitle == -1 || _cursor.isNull(_cursorIndexOfQuestionTitle)) && (_cursorIndexOfRulesAnswerValues == -1 || _cursor.isNull(_cursorIndexOfRulesAnswerValues)) && (_cursorIndexOfStepId == -1 || _cursor.isNull(_cursorIndexOfStepId)) && (_cursorIndexOfStepIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfStepIdLocalRecordId)) && (_cursorIndexOfLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfLocalRecordId)));
            if (_tmp_1) {
              _tmpStepElementsInspectionRecords = new StepElementsInspectionRecords();
              if (_cursorIndexOfIdLocalRecordId != -1) {
                _tmpStepElementsInspectionRecords.setIdLocalRecordId(_cursor.getString(_cursorIndexOfIdLocalRecordId));
              }
              if (_cursorIndexOfId != -1) {
                // The id column supplies answerId, mirroring the adapter that writes answerId into
                // id.
                _tmpStepElementsInspectionRecords.setAnswerId(_cursor.getString(_cursorIndexOfId));
              }
              if (_cursorIndexOfAnswerValue != -1) {
                _tmpStepElementsInspectionRecords.setAnswerValue(_cursor.getString(_cursorIndexOfAnswerValue));
              }
              if (_cursorIndexOfActionToken != -1) {
                _tmpStepElementsInspectionRecords.setActionToken(_cursor.getString(_cursorIndexOfActionToken));
              }
              if (_cursorIndexOfComments != -1) {
                _tmpStepElementsInspectionRecords.setComments(_cursor.getString(_cursorIndexOfComments));
              }
              if (_cursorIndexOfIsMandatory != -1) {
                _tmpStepElementsInspectionRecords.setIsMandatory(_cursor.getString(_cursorIndexOfIsMandatory));
              }
              if (_cursorIndexOfQuestionId != -1) {
                _tmpStepElementsInspectionRecords.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
              }
              if (_cursorIndexOfQuestionOrderNumber != -1) {
                _tmpStepElementsInspectionRecords.setQuestionOrderNumber(_cursor.getString(_cursorIndexOfQuestionOrderNumber));
              }
              if (_cursorIndexOfQuestionTitle != -1) {
                _tmpStepElementsInspectionRecords.setQuestionTitle(_cursor.getString(_cursorIndexOfQuestionTitle));
              }
              if (_cursorIndexOfRulesAnswerValues != -1) {
                _tmpStepElementsInspectionRecords.setRulesAnswerValues(_cursor.getString(_cursorIndexOfRulesAnswerValues));
              }
              if (_cursorIndexOfStepId != -1) {
                _tmpStepElementsInspectionRecords.setStepId(_cursor.getString(_cursorIndexOfStepId));
              }
              if (_cursorIndexOfStepIdLocalRecordId != -1) {
                _tmpStepElementsInspectionRecords.setStepIdLocalRecordId(_cursor.getString(_cursorIndexOfStepIdLocalRecordId));
              }
              if (_cursorIndexOfLocalRecordId != -1) {
                _tmpStepElementsInspectionRecords.setLocalRecordId(_cursor.getString(_cursorIndexOfLocalRecordId));
              }
            } else  {
              _tmpStepElementsInspectionRecords = null;
            }
            ArrayList<AnswerInputElementInspectionRelationalModel> _tmpAnswerInputElementInspectionRecordsCollection;
            // Looks the children up by this row's id_localRecordId. A NULL value means no
            // children.
            if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfIdLocalRecordId);
              _tmpAnswerInputElementInspectionRecordsCollection = _collectionAnswerInputElementInspectionRecords.get(_tmpKey_2);
            }  else  {
              _tmpAnswerInputElementInspectionRecordsCollection = null;
            }
            // Falls back to an empty list so the model always has a non-null list.
            if (_tmpAnswerInputElementInspectionRecordsCollection == null) {
              _tmpAnswerInputElementInspectionRecordsCollection = new ArrayList<AnswerInputElementInspectionRelationalModel>();
            }
            final StepElementInspectionRelationalModel _item_1 = new StepElementInspectionRelationalModel();
            _item_1.setStepElementsInspectionRecords(_tmpStepElementsInspectionRecords);
            _item_1.setAnswerInputElementInspectionRelationalModels(_tmpAnswerInputElementInspectionRecordsCollection);
            // The model joins the list of the step whose id_localRecordId equals this row's
            // stepId_localRecordId.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Takes step lists keyed by sectionId_localRecordId, loads those steps, fills their step
  // elements, then appends one relational model per step row.
  private void __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(
      final ArrayMap<String, ArrayList<StepInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, so sections without keys make no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<StepInspectionRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<StepInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each recursive batch handles its own step element fetch as well.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StepInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the keys left over after the last full batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Steps are chosen by sectionId_localRecordId, which must equal the parent section's
    // id_localRecordId.
    _stringBuilder.append("SELECT `id`,`section_id`,`localRecordId`,`id_localRecordId`,`sectionId_localRecordId` FROM `StepInspectionRecords` WHERE `sectionId_localRecordId` IN (");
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
    // maybeCopy is true because the step element fetch, and everything below it, runs while this
    // cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId_localRecordId");
      // Returns if the key column is absent, before any nested fetch.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndex(_cursor, "section_id");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "id_localRecordId");
      final int _cursorIndexOfSectionIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "sectionId_localRecordId");
      final ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>> _collectionStepElementsInspectionRecords = new ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>>();
      // First pass: each step's id_localRecordId becomes the key for its step elements. Steps with
      // a NULL id get none.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdLocalRecordId);
          ArrayList<StepElementInspectionRelationalModel> _tmpRelation = _collectionStepElementsInspectionRecords.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<StepElementInspectionRelationalModel>();
            _collectionStepElementsInspectionRecords.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds before building the step models.
      _cursor.moveToPosition(-1);
      // Completes the step element level, and every level beneath it, before any step model is
      // made.
      __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(_collectionStepElementsInspectionRecords);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<StepInspectionRelationalModel> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final StepInspectionRecords _tmpStepInspectionRecords;
            final boolean _tmp_1;
            // The record is null only if all five columns are NULL or missing.
            _tmp_1 = !((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfSectionId == -1 || _cursor.isNull(_cursorIndexOfSectionId)) && (_cursorIndexOfLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfLocalRecordId)) && (_cursorIndexOfIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfIdLocalRecordId)) && (_cursorIndexOfSectionIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfSectionIdLocalRecordId)));
            if (_tmp_1) {
              _tmpStepInspectionRecords = new StepInspectionRecords();
              if (_cursorIndexOfId != -1) {
                // The id column is mapped to stepId.
                _tmpStepInspectionRecords.setStepId(_cursor.getString(_cursorIndexOfId));
              }
              if (_cursorIndexOfSectionId != -1) {
                _tmpStepInspectionRecords.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
              }
              if (_cursorIndexOfLocalRecordId != -1) {
                _tmpStepInspectionRecords.setLocalRecordId(_cursor.getString(_cursorIndexOfLocalRecordId));
              }
              if (_cursorIndexOfIdLocalRecordId != -1) {
                _tmpStepInspectionRecords.setIdLocalRecordId(_cursor.getString(_cursorIndexOfIdLocalRecordId));
              }
              if (_cursorIndexOfSectionIdLocalRecordId != -1) {
                _tmpStepInspectionRecords.setSectionId_localRecordId(_cursor.getString(_cursorIndexOfSectionIdLocalRecordId));
              }
            } else  {
              _tmpStepInspectionRecords = null;
            }
            ArrayList<StepElementInspectionRelationalModel> _tmpStepElementsInspectionRecordsCollection;
            // Finds this step's elements by its own id_localRecordId.
            if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfIdLocalRecordId);
              _tmpStepElementsInspectionRecordsCollection = _collectionStepElementsInspectionRecords.get(_tmpKey_2);
            }  else  {
              _tmpStepElementsInspectionRecordsCollection = null;
            }
            // Ensures a non-null list when the step has no elements or no id.
            if (_tmpStepElementsInspectionRecordsCollection == null) {
              _tmpStepElementsInspectionRecordsCollection = new ArrayList<StepElementInspectionRelationalModel>();
            }
            final StepInspectionRelationalModel _item_1 = new StepInspectionRelationalModel();
            _item_1.setStepInspectionRecords(_tmpStepInspectionRecords);
            _item_1.setStepElementsInspectionRecords(_tmpStepElementsInspectionRecordsCollection);
            // Appended to the section whose id_localRecordId equals this step's
            // sectionId_localRecordId.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Top child level. It takes section lists keyed by form localRecordId, loads sections with those
  // localRecordIds, fills their steps, then appends one relational model per section row.
  private void __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(
      final ArrayMap<String, ArrayList<SectionInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Forms without a localRecordId never reach here as keys. An empty map returns with no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<SectionInspectionRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<SectionInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each batch of up to the bind limit recurses, running its own step fetch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SectionInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch of form keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike the lower levels, sections are matched on the plain localRecordId column, the same
    // value their form carries.
    _stringBuilder.append("SELECT `id`,`isPunchListSection`,`localRecordId`,`id_localRecordId` FROM `SectionInspectionRecords` WHERE `localRecordId` IN (");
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
    // maybeCopy is true because the whole step subtree is fetched while this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      // If localRecordId is missing from the result, nothing can be attached and the method
      // returns.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsPunchListSection = CursorUtil.getColumnIndex(_cursor, "isPunchListSection");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "id_localRecordId");
      final ArrayMap<String, ArrayList<StepInspectionRelationalModel>> _collectionStepInspectionRecords = new ArrayMap<String, ArrayList<StepInspectionRelationalModel>>();
      // First pass: each section's id_localRecordId becomes the key for its steps. Sections with a
      // NULL id get no entry.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdLocalRecordId);
          ArrayList<StepInspectionRelationalModel> _tmpRelation = _collectionStepInspectionRecords.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<StepInspectionRelationalModel>();
            _collectionStepInspectionRecords.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds before the second pass.
      _cursor.moveToPosition(-1);
      // Loads all steps, and everything beneath them, for every section in this batch.
      __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(_collectionStepInspectionRecords);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<SectionInspectionRelationalModel> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final SectionInspectionRecords _tmpSectionInspectionRecords;
            final boolean _tmp_1;
            // The section record is null only if all four columns are NULL or missing.
            _tmp_1 = !((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfIsPunchListSection == -1 || _cursor.isNull(_cursorIndexOfIsPunchListSection)) && (_cursorIndexOfLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfLocalRecordId)) && (_cursorIndexOfIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfIdLocalRecordId)));
            if (_tmp_1) {
              _tmpSectionInspectionRecords = new SectionInspectionRecords();
              if (_cursorIndexOfId != -1) {
                // The id column fills sectionId, the reverse of the section adapter.
                _tmpSectionInspectionRecords.setSectionId(_cursor.getString(_cursorIndexOfId));
              }
              if (_cursorIndexOfIsPunchListSection != -1) {
                _tmpSectionInspectionRecords.setIsPunchListSection(_cursor.getString(_cursorIndexOfIsPunchListSection));
              }
              if (_cursorIndexOfLocalRecordId != -1) {
                _tmpSectionInspectionRecords.setLocalRecordId(_cursor.getString(_cursorIndexOfLocalRecordId));
              }
              if (_cursorIndexOfIdLocalRecordId != -1) {
                _tmpSectionInspectionRecords.setIdLocalRecordId(_cursor.getString(_cursorIndexOfIdLocalRecordId));
              }
            } else  {
              _tmpSectionInspectionRecords = null;
            }
            ArrayList<StepInspectionRelationalModel> _tmpStepInspectionRecordsCollection;
            // Finds this section's steps through its id_localRecordId. A NULL id means no steps.
            if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfIdLocalRecordId);
              _tmpStepInspectionRecordsCollection = _collectionStepInspectionRecords.get(_tmpKey_2);
            }  else  {
              _tmpStepInspectionRecordsCollection = null;
            }
            // Substitutes an empty list when no steps were found.
            if (_tmpStepInspectionRecordsCollection == null) {
              _tmpStepInspectionRecordsCollection = new ArrayList<StepInspectionRelationalModel>();
            }
            final SectionInspectionRelationalModel _item_1 = new SectionInspectionRelationalModel();
            _item_1.setSectionInspectionRecords(_tmpSectionInspectionRecords);
            _item_1.setStepInspectionRelationalModels(_tmpStepInspectionRecordsCollection);
            // The section model joins the list of the form whose localRecordId matches this row's
            // localRecordId.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

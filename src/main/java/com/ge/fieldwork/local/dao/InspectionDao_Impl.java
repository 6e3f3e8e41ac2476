package com.ge.fieldwork.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;

/**
 * Room DAO over the inspection tables. Each insert adapter and shared statement keeps one SQL
 * string, compiled when first used and then reused. Parameters are bound in the order of the ?
 * marks in that string.
 */
public final class InspectionDao_Impl implements InspectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormInspectionRecords> __insertionAdapterOfFormInspectionRecords;

  private final EntityInsertionAdapter<SectionInspectionRecords> __insertionAdapterOfSectionInspectionRecords;

  private final EntityInsertionAdapter<StepInspectionRecords> __insertionAdapterOfStepInspectionRecords;

  private final EntityInsertionAdapter<StepElementsInspectionRecords> __insertionAdapterOfStepElementsInspectionRecords;

  private final EntityInsertionAdapter<AnswerInputElementInspectionRecords> __insertionAdapterOfAnswerInputElementInspectionRecords;

  private final EntityInsertionAdapter<AnswerInputElementImagesInspectionRecords> __insertionAdapterOfAnswerInputElementImagesInspectionRecords;

  private final EntityInsertionAdapter<RulesValuesInspectionRecords> __insertionAdapterOfRulesValuesInspectionRecords;

  private final EntityInsertionAdapter<RulesImagesInspectionRecords> __insertionAdapterOfRulesImagesInspectionRecords;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAnswerValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerRecordIdAndSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerImageIdAndSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRuleServerImageIdAndSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectDetailsInFormInspectionRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRuleImageRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRuleImageRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDeletedInImageRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRuleValue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRuleValuesInspectionRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRulesImageRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDeletedInRulesImageRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGuideImageRecord;

  /**
   * The constructor only builds the adapters and statements, and no SQL runs here. Table names in
   * the UPDATE and DELETE strings are lower case, but SQLite resolves table names
   * case-insensitively, so they reach the same tables as the inserts.
   */
  public InspectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfFormInspectionRecords = new EntityInsertionAdapter<FormInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indices must stay in step, because placeholder N receives
        // the Nth listed column, 35 in all. `id` receives getFormId(). With OR ABORT, a duplicate
        // key or constraint failure undoes only this insert and throws; earlier statements in the
        // same transaction remain.
        return "INSERT OR ABORT INTO `FormInspectionRecords` (`id`,`formName`,`assetId`,`baseFormId`,`checklistType`,`isDelete`,`isPunchList`,`isSearchedRecord`,`itemId`,`itemName`,`selectedItemId`,`localRecordId`,`modifiedBy`,`modifiedByName`,`createdDate`,`modifiedDate`,`numberOfQuestions`,`projectId`,`projectName`,`recordId`,`recordStatus`,`selectedHierarchyType`,`selectedTypeCode`,`selectedTypeName`,`skippedQuestions`,`submittedBy`,`submittedByName`,`submittedDate`,`syncStatus`,`turbineId`,`turbineName`,`ssoId`,`versionNo`,`language`,`tagToForm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormInspectionRecords value) {
        // A null getter value is bound as SQL NULL, and a NOT NULL column would then make the
        // insert abort.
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
        // Flags such as isDelete are stored as text, so queries must compare against the exact
        // string the entity holds.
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
        // numberOfQuestions is bound as a string. Under text affinity, ordering on it is lexical,
        // so "10" sorts before "9".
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
    this.__insertionAdapterOfSectionInspectionRecords = new EntityInsertionAdapter<SectionInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // `id` takes getSectionId(). id_localRecordId is stored as the entity supplies it; nothing
        // here builds it from id and localRecordId, so keeping them consistent is up to the
        // caller.
        return "INSERT OR ABORT INTO `SectionInspectionRecords` (`id`,`isPunchListSection`,`localRecordId`,`id_localRecordId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionInspectionRecords value) {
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
        if (value.getIdLocalRecordId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdLocalRecordId());
        }
      }
    };
    this.__insertionAdapterOfStepInspectionRecords = new EntityInsertionAdapter<StepInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // `id` takes getStepId() and section_id takes getSectionId(). sectionId_localRecordId
        // links to the owning section and is likewise stored as given.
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
        if (value.getSectionId_localRecordId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionId_localRecordId());
        }
      }
    };
    this.__insertionAdapterOfStepElementsInspectionRecords = new EntityInsertionAdapter<StepElementsInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // The first column is id_localRecordId, not id, and index 2 binds getAnswerId() into `id`.
        // Reordering either list shifts every value by one column.
        return "INSERT OR ABORT INTO `StepElementsInspectionRecords` (`id_localRecordId`,`id`,`answer_value`,`actionToken`,`comments`,`isMandatory`,`questionId`,`questionOrderNumber`,`questionTitle`,`rulesAnswerValues`,`step_id`,`stepId_localRecordId`,`localRecordId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepElementsInspectionRecords value) {
        if (value.getIdLocalRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdLocalRecordId());
        }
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
        // questionOrderNumber is bound as text, so under text affinity "10" orders before "9".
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
    this.__insertionAdapterOfAnswerInputElementInspectionRecords = new EntityInsertionAdapter<AnswerInputElementInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // The first column is the composite answerId_sequenceId_localRecordId that image and rule
        // rows carry in their _fk column. It is stored exactly as given.
        return "INSERT OR ABORT INTO `AnswerInputElementInspectionRecords` (`answerId_sequenceId_localRecordId`,`element_id`,`answerInputElementName`,`answerValue`,`elementAttributeName`,`isBarcodeScanned`,`isEdited`,`isMandatory`,`sequence_id`,`answer_id`,`localRecordId`,`answer_id_localRecordId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInputElementInspectionRecords value) {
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
        if (value.getAnswerIdLocalRecordId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerIdLocalRecordId());
        }
      }
    };
    this.__insertionAdapterOfAnswerInputElementImagesInspectionRecords = new EntityInsertionAdapter<AnswerInputElementImagesInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // `image_id` goes through nullif(?, 0). An id of 0 is inserted as NULL, so 0 means "no id
        // yet", and for an integer primary key SQLite then assigns the next rowid. Any other value
        // is inserted as given and aborts if that id already exists.
        return "INSERT OR ABORT INTO `AnswerInputElementImagesInspectionRecords` (`image_id`,`imageLocation`,`imageLocationLocal`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`thumbnailImageData`,`answer_id`,`sequence_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInputElementImagesInspectionRecords value) {
        // The id is bound with bindLong and no null check. Pass 0 for a new image rather than an
        // id already in the table.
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
        // The _fk value must equal the parent answer element's composite key for the image to be
        // found through it.
        if (value.getAnswerId_sequenceId_localRecordId_fk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerId_sequenceId_localRecordId_fk());
        }
      }
    };
    this.__insertionAdapterOfRulesValuesInspectionRecords = new EntityInsertionAdapter<RulesValuesInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as the image tables: id 0 becomes NULL on insert, and any
        // non-zero id is kept and must not collide.
        return "INSERT OR ABORT INTO `RulesValuesInspectionRecords` (`id`,`ruleName`,`ruleAction`,`ruleValue`,`questionsList`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RulesValuesInspectionRecords value) {
        // Bound as a number with no null check; 0 is the value that lets the key be assigned.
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
        if (value.getAnswerId_sequenceId_localRecordId_fk() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerId_sequenceId_localRecordId_fk());
        }
      }
    };
    this.__insertionAdapterOfRulesImagesInspectionRecords = new EntityInsertionAdapter<RulesImagesInspectionRecords>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule: image_id 0 is stored as NULL, and a non-zero image_id is
        // inserted as given.
        return "INSERT OR ABORT INTO `RulesImagesInspectionRecords` (`image_id`,`imageLocation`,`imageLocationLocal`,`thumbnailImageData`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RulesImagesInspectionRecords value) {
        // Bound with no null check; use 0 for a new rule image.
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
        if (value.getAnswerId_sequenceId_localRecordId_fk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerId_sequenceId_localRecordId_fk());
        }
      }
    };
    this.__preparedStmtOfUpdateAnswerValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new value is parameter one, and the row is chosen by localRecordId, answer_id and
        // sequence_id in that order.
        final String _query = "UPDATE AnswerInputElementInspectionRecords SET answerValue = ? WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModifiedDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three of id, localRecordId and ssoId must match. If any differs, no row changes and
        // no error is raised; only the affected-row count tells a miss from a hit.
        final String _query = "UPDATE forminspectionrecords SET modifiedDate = ? WHERE id = ? and localRecordId = ? and ssoId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerRecordIdAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same three-part key as the modified-date update. The new recordId is parameter one and
        // the status is parameter two.
        final String _query = "UPDATE forminspectionrecords SET recordId = ?, syncStatus = ? WHERE id = ? and localRecordId = ? and ssoId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on recordId alone, with no ssoId or localRecordId filter, so every local row
        // carrying that server record id gets the new status. A NULL recordId matches nothing,
        // because "= NULL" is never true in SQL.
        final String _query = "UPDATE forminspectionrecords SET recordStatus = ? WHERE recordId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerImageIdAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides the server id and status, this also overwrites imageLocation with the third
        // parameter, so bind its current value if only the status should change. Parameter four is
        // the local image_id.
        final String _query = "UPDATE answerinputelementimagesinspectionrecords SET serverImageId = ?, syncStatus = ?,imageLocation = ? WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRuleServerImageIdAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same parameter order as the answer-image statement: server id, status, location, then
        // the local image_id.
        final String _query = "UPDATE rulesimagesinspectionrecords SET serverImageId = ?, syncStatus = ?,imageLocation = ? WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectDetailsInFormInspectionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by localRecordId only; all form rows sharing that local id receive the same
        // project.
        final String _query = "UPDATE forminspectionrecords SET projectId = ? , projectName = ? WHERE localRecordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by localRecordId only; all form rows sharing that local id receive the same
        // turbine.
        final String _query = "UPDATE forminspectionrecords SET turbineId = ? , turbineName = ? WHERE localRecordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete by local image_id, which is the key assigned at insert.
        final String _query = "DELETE FROM answerinputelementimagesinspectionrecords WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by the old local path. The first parameter is the new path and the third is the
        // path to find. Every row sharing the old path is changed, and a NULL old path updates
        // nothing.
        final String _query = "UPDATE answerinputelementimagesinspectionrecords SET imageLocationLocal = ?, syncStatus = ?  WHERE imageLocationLocal = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRuleImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule for rule images: parameter three selects by the current local path, and
        // parameter one replaces it in every matching row.
        final String _query = "UPDATE RulesImagesInspectionRecords SET imageLocationLocal = ?, syncStatus = ?  WHERE imageLocationLocal = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRuleImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rulesimagesinspectionrecords WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsDeletedInImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag and keeps the row, whereas the image_id delete removes it.
        final String _query = "UPDATE answerinputelementimagesinspectionrecords SET isDelete = ? WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRuleValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven parameters: the first two are the new values, and the remaining five select the
        // row. A rule whose name or action is NULL never matches.
        final String _query = "UPDATE RulesValuesInspectionRecords SET ruleValue = ?, questionsList = ? WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ? AND ruleName = ? AND ruleAction = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRuleValuesInspectionRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every rule value for one answer and sequence within a record, whatever its name
        // or action.
        final String _query = "DELETE FROM RulesValuesInspectionRecords WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRulesImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RulesImagesInspectionRecords WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsDeletedInRulesImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flag update for rule images; the row stays in the table.
        final String _query = "UPDATE RulesImagesInspectionRecords SET isDelete = ? WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by localRecordId only, so every form row with that local id is updated, whatever
        // its ssoId.
        final String _query = "UPDATE forminspectionrecords SET recordId = ?, syncStatus = ?, recordStatus = ? WHERE localRecordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInspectionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the form row. This statement leaves rows in the section, step, answer, rule
        // and image tables that share the localRecordId untouched.
        final String _query = "DELETE FROM forminspectionrecords WHERE ssoId = ? AND localRecordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGuideImageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the local path and the description must be equal. A row whose description is NULL
        // never matches, so it cannot be removed through this statement.
        final String _query = "DELETE FROM answerinputelementimagesinspectionrecords WHERE imageLocationLocal = ? AND imageDescription = ?";
        return _query;
      }
    };
  }

}

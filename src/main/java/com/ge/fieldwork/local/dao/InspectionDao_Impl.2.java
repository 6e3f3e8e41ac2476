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
 * Every write runs inside its own transaction on __db. When a caller already holds a transaction,
 * the nested begin joins it. A failure here then rolls back the whole outer transaction instead of
 * letting it commit.
 */
@SuppressWarnings("unchecked")
public final class InspectionDao_Impl implements InspectionDao {
  /**
   * Shared by every method. All adapters and statements below belong to this database.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per entity type. Each one reuses its own compiled insert statement
   * across calls.
   */
  private final EntityInsertionAdapter<FormInspectionRecords> __insertionAdapterOfFormInspectionRecords;

  private final EntityInsertionAdapter<SectionInspectionRecords> __insertionAdapterOfSectionInspectionRecords;

  private final EntityInsertionAdapter<StepInspectionRecords> __insertionAdapterOfStepInspectionRecords;

  private final EntityInsertionAdapter<StepElementsInspectionRecords> __insertionAdapterOfStepElementsInspectionRecords;

  private final EntityInsertionAdapter<AnswerInputElementInspectionRecords> __insertionAdapterOfAnswerInputElementInspectionRecords;

  private final EntityInsertionAdapter<AnswerInputElementImagesInspectionRecords> __insertionAdapterOfAnswerInputElementImagesInspectionRecords;

  private final EntityInsertionAdapter<RulesValuesInspectionRecords> __insertionAdapterOfRulesValuesInspectionRecords;

  private final EntityInsertionAdapter<RulesImagesInspectionRecords> __insertionAdapterOfRulesImagesInspectionRecords;

  /**
   * One shared statement per update or delete query. It is taken with acquire() and must be handed
   * back with release(); otherwise every later call compiles a fresh statement instead of reusing
   * this one.
   */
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

  @Override
  public void insertFormInspectionRecords(FormInspectionRecords... formInspectionRecords) {
    // Fails fast when called inside a suspending transaction from a thread that doesn't own it,
    // rather than blocking on a transaction another coroutine holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in under one transaction. If any row throws, setTransactionSuccessful
      // is skipped and none of the rows are kept. An empty array commits without writing anything.
      __insertionAdapterOfFormInspectionRecords.insert(formInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      // Without the success flag set just above, this rolls the transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertSectionInspectionRecords(SectionInspectionRecords... sectionInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionInspectionRecords.insert(sectionInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStepInspectionRecords(StepInspectionRecords... stepInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepInspectionRecords.insert(stepInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStepElementsInspectionRecords(StepElementsInspectionRecords... stepElementsInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepElementsInspectionRecords.insert(stepElementsInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAnswerInputElementsInspectionRecords(
      AnswerInputElementInspectionRecords... answerInputElementInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerInputElementInspectionRecords.insert(answerInputElementInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAnswerInputElementImagesInspectionRecords(
      AnswerInputElementImagesInspectionRecords... answerInputElementImagesInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerInputElementImagesInspectionRecords.insert(answerInputElementImagesInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other inserts, this takes a single record, not varargs.
   */
  @Override
  public void insertRuleValues(RulesValuesInspectionRecords rulesValuesInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRulesValuesInspectionRecords.insert(rulesValuesInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRuleImagesInspectionRecords(
      RulesImagesInspectionRecords... rulesImagesInspectionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRulesImagesInspectionRecords.insert(rulesImagesInspectionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnswerValue(String elementSlug, String formId, String stepSlug, String value) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared between calls, so every placeholder is re-bound each time. Skipping
    // one would leave the previous call's value in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnswerValue.acquire();
    // Placeholder indexes follow the statement's parameter order, not this method's argument
    // order. Here value fills slot 1 even though it is the last argument, and elementSlug, formId
    // and stepSlug take slots 2 to 4. Swapping two indexes still compiles but binds a value to the
    // wrong placeholder.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than rejected.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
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
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a call that matches no row returns normally with
      // nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the statement goes back for reuse even
      // when the update throws.
      __preparedStmtOfUpdateAnswerValue.release(_stmt);
    }
  }

  @Override
  public void updateModifiedDate(String elementSlug, String formId, String stepSlug,
      String modifiedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifiedDate.acquire();
    // Same layout as updateAnswerValue: modifiedDate is the last argument but fills slot 1.
    int _argIndex = 1;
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateModifiedDate.release(_stmt);
    }
  }

  @Override
  public void updateServerRecordIdAndSyncStatus(String elementSlug, String formId, String stepSlug,
      String serverRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerRecordIdAndSyncStatus.acquire();
    // serverRecordId and syncStatus take slots 1 and 2. The three keys that come first in the
    // argument list take slots 3 to 5.
    int _argIndex = 1;
    if (serverRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverRecordId);
    }
    _argIndex = 2;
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerRecordIdAndSyncStatus.release(_stmt);
    }
  }

  @Override
  public void updateRecordStatus(String serverRecordId, String recordStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordStatus.acquire();
    // recordStatus, the second argument, is bound first. serverRecordId fills slot 2.
    int _argIndex = 1;
    if (recordStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordStatus);
    }
    _argIndex = 2;
    if (serverRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverRecordId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordStatus.release(_stmt);
    }
  }

  @Override
  public void updateServerImageIdAndSyncStatus(String imageId, String serverImageId,
      String inspectionRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerImageIdAndSyncStatus.acquire();
    // imageId is the first argument but the last placeholder. serverImageId and syncStatus come
    // first, then inspectionRecordId.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerImageIdAndSyncStatus.release(_stmt);
    }
  }

  @Override
  public void updateRuleServerImageIdAndSyncStatus(String imageId, String serverImageId,
      String inspectionRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRuleServerImageIdAndSyncStatus.acquire();
    // Same slot layout as updateServerImageIdAndSyncStatus, but against the rule image statement.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRuleServerImageIdAndSyncStatus.release(_stmt);
    }
  }

  @Override
  public void updateProjectDetailsInFormInspectionRecord(String projectId, String projectDetails,
      String formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectDetailsInFormInspectionRecord.acquire();
    // Slot order is projectDetails, formId, projectId, which differs from the argument order
    // projectId, projectDetails, formId.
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
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectDetailsInFormInspectionRecord.release(_stmt);
    }
  }

  @Override
  public void updateTurbineDetailsInFormInspectionRecord(String turbineId, String turbineDetails,
      String formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord.acquire();
    // Same reordering as the project update: turbineDetails, formId, turbineId.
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
    if (turbineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, turbineId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTurbineDetailsInFormInspectionRecord.release(_stmt);
    }
  }

  @Override
  public void deleteImageRecord(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageRecord.acquire();
    int _argIndex = 1;
    // The int id widens to a long without loss, since every int value fits.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageRecord.release(_stmt);
    }
  }

  @Override
  public void updateImageRecord(String inspectionRecordId, String serverImageId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageRecord.acquire();
    // serverImageId and syncStatus fill slots 1 and 2. inspectionRecordId, the first argument,
    // fills slot 3.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageRecord.release(_stmt);
    }
  }

  @Override
  public void updateRuleImageRecord(String inspectionRecordId, String serverImageId,
      String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRuleImageRecord.acquire();
    // Same slot layout as updateImageRecord, against the rule image statement.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRuleImageRecord.release(_stmt);
    }
  }

  @Override
  public void deleteRuleImageRecord(int id) {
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

  @Override
  public void updateIsDeletedInImageRecord(int imageId, String inspectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDeletedInImageRecord.acquire();
    // inspectionId, the second argument, takes slot 1. imageId is bound as a long into slot 2.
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
      __preparedStmtOfUpdateIsDeletedInImageRecord.release(_stmt);
    }
  }

  @Override
  public void updateRuleValue(String ruleSlug, String operationType, String ruleOn,
      String ruleValue, String formId, String parentRecordId, String parentSlug) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRuleValue.acquire();
    // parentRecordId and parentSlug, the last two arguments, fill slots 1 and 2. ruleSlug,
    // operationType, ruleOn, ruleValue and formId follow in slots 3 to 7.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRuleValue.release(_stmt);
    }
  }

  @Override
  public void deleteRuleValuesInspectionRecords(String recordId, String ruleSlug, String formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRuleValuesInspectionRecords.acquire();
    // Here the slots follow the argument order: recordId, ruleSlug, formId.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRuleValuesInspectionRecords.release(_stmt);
    }
  }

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

  @Override
  public void updateIsDeletedInRulesImageRecord(int imageId, String inspectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDeletedInRulesImageRecord.acquire();
    // Same layout as updateIsDeletedInImageRecord, on the rules image statement.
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

  @Override
  public void updateServerRecordIdRecordStatusAndSyncStatus(String formId, String recordStatus,
      String serverRecordId, String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus.acquire();
    // formId is the first argument but the last slot. recordStatus, syncStatus and serverRecordId
    // fill slots 1 to 3 in that order, which also differs from their order in the argument list.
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
      __preparedStmtOfUpdateServerRecordIdRecordStatusAndSyncStatus.release(_stmt);
    }
  }

  @Override
  public void deleteInspectionRecord(String formId, String inspectionRecordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionRecord.acquire();
    // The slots follow the argument order: formId first, then inspectionRecordId.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInspectionRecord.release(_stmt);
    }
  }

  @Override
  public void deleteGuideImageRecord(String formId, String inspectionRecordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuideImageRecord.acquire();
    // Same binding as deleteInspectionRecord, against the guide image statement.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGuideImageRecord.release(_stmt);
    }
  }
}

package com.ge.fieldwork.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;
import com.ge.fieldwork.local.relational.SectionInspectionRelationalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements InspectionDao on top of the Room database in __db. LiveData queries re-run when their
 * watched tables change, and the count query runs once on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionDao_Impl implements InspectionDao {
  // Every query and relation fetch in this class runs against this database, and it also provides
  // the invalidation tracker that drives the LiveData results.
  private final RoomDatabase __db;


  // Returns a LiveData holding one form record together with its section models. The value is null
  // when no row matches.
  @Override
  public LiveData<FormInspectionRelationalModel> getFormInspectionRelationalModel(
      final String ssoId, final String localRecordId) {
    // A null ssoId or localRecordId is bound as SQL NULL, and "= NULL" is never true, so either
    // null argument gives a null LiveData value.
    final String _sql = "SELECT * FROM FormInspectionRecords WHERE ssoId=? and localRecordId = ?";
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
    // The watched tables include every child table, not just FormInspectionRecords, so a change to
    // a section, step, answer, rule or image row also re-runs this query. The false flag means the
    // callable runs without a transaction, so the form row and its sections come from separate
    // reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AnswerInputElementImagesInspectionRecords","RulesImagesInspectionRecords","RulesValuesInspectionRecords","AnswerInputElementInspectionRecords","StepElementsInspectionRecords","StepInspectionRecords","SectionInspectionRecords","FormInspectionRecords"}, false, new Callable<FormInspectionRelationalModel>() {
      @Override
      public FormInspectionRelationalModel call() throws Exception {
        // Passing true lets the helper return an in-memory copy of the rows. The callable needs
        // that because it walks the cursor twice and rewinds it after the first pass.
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
          // Maps each distinct non-null localRecordId among the result rows to a list of sections.
          // The lists are created here so the section fetch has something to fill in place.
          final androidx.collection.ArrayMap<String, ArrayList<SectionInspectionRelationalModel>> _collectionSectionInspectionRelationalModels = new androidx.collection.ArrayMap<String, ArrayList<SectionInspectionRelationalModel>>();
          // The first pass reads only the key column. The full record is built later, on the
          // second pass.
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
          // Rewinds so the second pass starts from the first row again.
          _cursor.moveToPosition(-1);
          // The lists placed in the map above are the ones later attached to the result, so the
          // map must be complete before this call.
          __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_collectionSectionInspectionRelationalModels);
          final FormInspectionRelationalModel _result;
          // Only the first matching row becomes the result, and any further rows are ignored. With
          // no rows, the LiveData value is null.
          if(_cursor.moveToFirst()) {
            final FormInspectionRecords _tmpFormInspectionRecords;
            // When every column is NULL, no record object is built. The model is still returned,
            // with a null record and an empty section list.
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
            // Looks up the sections with the same localRecordId string that served as the map key
            // on the first pass.
            ArrayList<SectionInspectionRelationalModel> _tmpSectionInspectionRelationalModelsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLocalRecordId)) {
              _tmpSectionInspectionRelationalModelsCollection_1 = _collectionSectionInspectionRelationalModels.get(_cursor.getString(_cursorIndexOfLocalRecordId));
            }
            // A null localRecordId or a key with no sections still yields an empty list, so
            // callers never see a null section list.
            if (_tmpSectionInspectionRelationalModelsCollection_1 == null) {
              _tmpSectionInspectionRelationalModelsCollection_1 = new ArrayList<SectionInspectionRelationalModel>();
            }
            _result = new FormInspectionRelationalModel();
            _result.setFormInspectionRecords(_tmpFormInspectionRecords);
            _result.setSectionInspectionRelationalModels(_tmpSectionInspectionRelationalModelsCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, because the
      // LiveData can re-run the same bound statement each time a watched table changes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData list of the image rows for one localRecordId. It re-runs when the image
  // table changes.
  @Override
  public LiveData<List<AnswerInputElementImagesInspectionRecords>> getAnswerInputElementImages(
      final String localRecordId) {
    // SQLite table names are case-insensitive, so this upper-case name refers to the same table
    // that the relation fetch queries.
    final String _sql = "SELECT * FROM ANSWERINPUTELEMENTIMAGESINSPECTIONRECORDS WHERE localRecordId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localRecordId is bound as NULL, which matches no row, so the list is empty rather
    // than null.
    if (localRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localRecordId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ANSWERINPUTELEMENTIMAGESINSPECTIONRECORDS"}, false, new Callable<List<AnswerInputElementImagesInspectionRecords>>() {
      @Override
      public List<AnswerInputElementImagesInspectionRecords> call() throws Exception {
        // No copy is requested because this callable reads the cursor in a single forward pass.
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
          // The list is pre-sized to the row count, so it never grows while rows are being added.
          final List<AnswerInputElementImagesInspectionRecords> _result = new ArrayList<AnswerInputElementImagesInspectionRecords>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerInputElementImagesInspectionRecords _item;
            _item = new AnswerInputElementImagesInspectionRecords();
            final int _tmpImage_id;
            // image_id is read as a primitive int. On an Android SQLite cursor, a NULL column
            // reads as 0.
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
  // Counts the rule-value rows that match all five keys. Callers can treat a result above 0 as
  // "exists".
  @Override
  public int checkRuleRecordExist(final String localRecordId, final String answer_id,
      final String sequence_id, final String ruleName, final String ruleAction) {
    // Each argument is compared with "=", so any null argument makes the count 0.
    final String _sql = "SELECT COUNT(*) FROM RulesValuesInspectionRecords WHERE localRecordId = ? AND answer_id = ? AND sequence_id = ? AND ruleName = ? AND ruleAction = ?";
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
    // Fails fast if called from inside a suspending transaction, where this blocking read would
    // not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch is a fallback for an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once here, so it goes back to the pool immediately, unlike the
      // LiveData queries.
      _statement.release();
    }
  }
  // Fills each list in the map, in place, with the image rows whose
  // answerId_sequenceId_localRecordId_fk equals that list's key. Keys with no rows keep their
  // lists unchanged, and an empty map returns without querying.
  private void __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(
      final androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // One placeholder is needed per key, so larger maps are split into batches and handled by
    // recursive calls. With the limit at 999, 2500 keys run as batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into batches that fit SQLite's bind parameter limit.
      androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts the keys in the current batch, while _mapIndex walks the whole map.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the same list objects as _map, so rows added by the recursive call land
        // in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(_tmpInnerMap);
          // A fresh map starts the next batch. The keys already sent must not be bound again.
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the key count is an exact multiple of the limit,
      // nothing is left and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `image_id`,`imageLocation`,`imageLocationLocal`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`thumbnailImageData`,`answer_id`,`sequence_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk` FROM `AnswerInputElementImagesInspectionRecords` WHERE `answerId_sequenceId_localRecordId_fk` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument is used per key, and no other parameters appear in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, which need not match any order in the result, since IN
    // treats all placeholders alike.
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which IN never matches, so that key's list gets no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column, rows can't be matched to lists, so every list stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column. The setter for such a column is skipped
      // and the field keeps its default.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose key is not in this map are skipped, and nothing is added to the map for
          // them.
          ArrayList<AnswerInputElementImagesInspectionRecords> _tmpRelation = _map.get(_tmpKey);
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
            // Rows are appended in cursor order. The query has no ORDER BY, so the list order is
            // whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

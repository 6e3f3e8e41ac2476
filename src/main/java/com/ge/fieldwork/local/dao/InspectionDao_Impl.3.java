package com.ge.fieldwork.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;
import com.ge.fieldwork.local.relational.SectionInspectionRelationalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over FormInspectionRecords and user_info. Every query returns LiveData that reruns its
 * Callable whenever one of the listed tables changes. The prepared statement therefore lives as
 * long as that Callable.
 */
public final class InspectionDao_Impl implements InspectionDao {
  private final RoomDatabase __db;

  /**
   * Emits the full contents of FormInspectionRecords. With no rows the list is empty, never null.
   */
  @Override
  public LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords() {
    // The query has no WHERE clause, so every row is returned in SQLite's default order.
    final String _sql = "SELECT * FROM FormInspectionRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only FormInspectionRecords is observed. Changes to other tables do not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<List<FormInspectionRecords>>() {
      @Override
      public List<FormInspectionRecords> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once per run, before the loop. A renamed column
          // throws here rather than mapping silently to the wrong field.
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
          // Presized to the row count so the list does not grow while rows are added.
          final List<FormInspectionRecords> _result = new ArrayList<FormInspectionRecords>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormInspectionRecords _item;
            _item = new FormInspectionRecords();
            // The table column "id" is stored through setFormId, not a setter named after id.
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
          return _result;
        } finally {
          // Closed in finally so a failure while mapping a row still frees the cursor.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is collected, not after each query. Every
      // rerun triggered by a table change binds and executes this same statement. Releasing it
      // earlier would hand a pooled object back while it is still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LoginTable> getUser(final String ssoId) {
    final String _sql = "SELECT * FROM user_info WHERE ssoId =?";
    // Sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ssoId binds SQL NULL. A comparison "= NULL" never matches, so the result is always
    // null in that case.
    if (ssoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoId);
    }
    // Observes only user_info, with no transaction, since a single row from one table is read.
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
          // Only the first matching row is read; any further rows with the same ssoId are ignored.
          // No row gives a null value to observers rather than an exception.
          if(_cursor.moveToFirst()) {
            _result = new LoginTable();
            _result.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
            // groupId is the one column read as an int; all other columns are read as strings.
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

      // Released on collection for the same reason as above: reruns reuse the bound ssoId
      // argument.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds one relational model per FormInspectionRecords row, with that row's section models
   * attached by localRecordId.
   */
  @Override
  public LiveData<List<FormInspectionRelationalModel>> getFormInspectionRelations() {
    final String _sql = "SELECT * FROM FormInspectionRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lists every child table as well as FormInspectionRecords, so a change to sections, steps,
    // answers or images also reruns the query. The true flag makes the tracker run the Callable
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AnswerInputElementImagesInspectionRecords","RulesImagesInspectionRecords","RulesValuesInspectionRecords","AnswerInputElementInspectionRecords","StepElementsInspectionRecords","StepInspectionRecords","SectionInspectionRecords","FormInspectionRecords"}, true, new Callable<List<FormInspectionRelationalModel>>() {
      @Override
      public List<FormInspectionRelationalModel> call() throws Exception {
        // Parent rows and their child rows are read inside one transaction, so both passes see the
        // same database state.
        __db.beginTransaction();
        try {
          // Passes true, unlike the single-pass queries above, because this cursor is walked
          // twice.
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
            // Maps a localRecordId to the section list for forms with that id. It is filled in two
            // passes: keys from the first pass, then lists after the fetch call.
            final ArrayMap<String, ArrayList<SectionInspectionRelationalModel>> _collectionSectionInspectionRelationalModels = new ArrayMap<String, ArrayList<SectionInspectionRelationalModel>>();
            while (_cursor.moveToNext()) {
              // Rows whose localRecordId is NULL add no key. They get a fresh empty list in the
              // second pass instead.
              if (!_cursor.isNull(_cursorIndexOfLocalRecordId)) {
                final String _key = _cursor.getString(_cursorIndexOfLocalRecordId);
                // Forms that share a localRecordId get one shared list instance. Sections for that
                // key therefore appear under each of those forms.
                if (_collectionSectionInspectionRelationalModels.get(_key) == null) {
                  _collectionSectionInspectionRelationalModels.put(_key, new ArrayList<SectionInspectionRelationalModel>());
                }
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0
            // again. Without it the second pass would see no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // Must run after the first pass has collected every key and before the second pass
            // reads the lists back out of the map. Moving it later would leave every form with
            // only empty section lists.
            __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_collectionSectionInspectionRelationalModels);
            final List<FormInspectionRelationalModel> _result = new ArrayList<FormInspectionRelationalModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FormInspectionRecords _item;
              final boolean _isNull;
              // True only when all 35 columns are NULL. In that case the form is set to null, but
              // a relational model is still added for the row.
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
              // Rows are matched to their list by the same localRecordId key the first pass used.
              ArrayList<SectionInspectionRelationalModel> _tmpSectionInspectionRelationalModelsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfLocalRecordId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfLocalRecordId);
                _tmpSectionInspectionRelationalModelsCollection = _collectionSectionInspectionRelationalModels.get(_tmpKey);
              }
              // The section list is never null. A missing or NULL key yields an empty list rather
              // than null.
              if (_tmpSectionInspectionRelationalModelsCollection == null) {
                _tmpSectionInspectionRelationalModelsCollection = new ArrayList<SectionInspectionRelationalModel>();
              }
              final FormInspectionRelationalModel _item_1 = new FormInspectionRelationalModel();
              _item_1.setFormInspectionRecords(_item);
              _item_1.setSectionInspectionRelationalModels(_tmpSectionInspectionRelationalModelsCollection);
              _result.add(_item_1);
            }
            // Marked successful only after the whole list is built. If any step throws,
            // endTransaction below rolls back instead of committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, because this finally block is nested
            // inside the one that calls endTransaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same lifetime rule: every rerun of the relation query reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

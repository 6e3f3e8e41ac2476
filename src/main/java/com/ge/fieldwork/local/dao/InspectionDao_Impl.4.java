package com.ge.fieldwork.local.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of InspectionDao. Every query here returns LiveData tied to the
 * FormInspectionRecords table, so any write to that table makes active observers re-run their
 * query and receive a new value.
 */
public final class InspectionDao_Impl implements InspectionDao {
  private final RoomDatabase __db;

  /**
   * Counts rows whose localRecordId equals recordId. Callers can treat a value above 0 as
   * "exists". A null recordId binds SQL NULL, and "= NULL" matches no row, so the count is then 0.
   */
  @Override
  public LiveData<Integer> doesLocalRecordIdExist(String recordId) {
    final String _sql = "SELECT count(*) FROM FormInspectionRecords WHERE localRecordId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in the order the ? marks appear in the SQL.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    // The LiveData watches only FormInspectionRecords. Changes to other tables never trigger a
    // re-query. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is not copied into memory, and no cancellation signal is passed. The query
        // runs each time the LiveData becomes active or the table is invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields exactly one row, even when nothing matches. An empty table
          // therefore delivers 0 rather than null.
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
          // The cursor is closed on every path, including a throw from getInt. The statement
          // itself stays open for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage-collected, because the
        // LiveData re-runs call() with the same bound statement on every table change. Releasing
        // it earlier would return it to Room's shared query pool, where another query could
        // acquire and rebind it.
        _statement.release();
      }
    });
  }

  /**
   * Counts one user's draft records. These are rows whose recordStatus equals the given value, or
   * whose syncStatus differs from the given value. A null ssoId binds NULL and matches no row,
   * giving 0.
   */
  @Override
  public LiveData<Integer> getDraftInspectionCount(String ssoId, String recordStatus,
      String syncStatus) {
    // NOT binds looser than =, so this reads NOT (syncStatus = ?). A row whose syncStatus is NULL
    // fails that test, because NOT NULL is still NULL in SQL.
    final String _sql = "SELECT count(*) FROM FormInspectionRecords WHERE ssoId=? AND ((recordStatus=?) OR (NOT syncStatus=?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Argument order must follow the placeholders: ssoId, then recordStatus, then syncStatus.
    // Swapping any two silently changes which rows are counted.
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
    // Both the count and the draft list observe the same table. After one write, both LiveData
    // values are refreshed independently.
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

  /**
   * Counts one user's submitted records. These are rows whose recordStatus differs from the given
   * value and whose syncStatus equals it. This filter is the inverse of getDraftInspectionCount,
   * called with the same arguments.
   */
  @Override
  public LiveData<Integer> getSubmittedInspectionCount(String ssoId, String recordStatus,
      String syncStatus) {
    // This filter is the exact logical complement of the draft filter within one ssoId, by De
    // Morgan's law. For rows with non-NULL recordStatus and syncStatus, draft count plus submitted
    // count equals all rows for that ssoId; for example, 7 rows split as 3 draft and 4 submitted.
    // A row with a NULL in either status column can match neither query. For example, recordStatus
    // NULL with a matching syncStatus gives NULL OR FALSE for draft and NOT NULL AND TRUE for
    // submitted, and both are excluded.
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

  /**
   * Lists one user's draft records, newest modifiedDate first. It uses the same filter as
   * getDraftInspectionCount, so with identical arguments the list size matches that count.
   */
  @Override
  public LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords(String ssoId,
      String recordStatus, String syncStatus) {
    // modifiedDate is read as text, so ordering is by string comparison. Newest-first holds only
    // if the stored date strings sort chronologically as text.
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"FormInspectionRecords"}, false, new Callable<List<FormInspectionRecords>>() {
      @Override
      public List<FormInspectionRecords> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once, before the row loop. getColumnIndexOrThrow throws if
          // a listed column is missing from the table, so renaming a column in the entity requires
          // matching changes here.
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
          // The list is sized to the exact row count. A query with no matching rows delivers an
          // empty list, never null.
          final List<FormInspectionRecords> _result = new ArrayList<FormInspectionRecords>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once, in
          // the ORDER BY order.
          while(_cursor.moveToNext()) {
            final FormInspectionRecords _item;
            _item = new FormInspectionRecords();
            final String _tmpFormId;
            // The entity's formId property is stored in the column named "id". The two names
            // differ, so a search for "formId" in the schema finds nothing.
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
            // Every column, including flag-like and count-like ones such as isDelete and
            // numberOfQuestions, is read as text. A NULL column yields a null field on the entity.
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
   * Lists one user's submitted records, newest modifiedDate first. It uses the same filter as
   * getSubmittedInspectionCount, so with identical arguments the list size matches that count.
   */
  @Override
  public LiveData<List<FormInspectionRecords>> getSubmittedFormInspectionRecords(String ssoId,
      String recordStatus, String syncStatus) {
    // Same row mapping as the draft list. Only the WHERE clause differs, and it selects exactly
    // the complement of the draft filter for rows with non-NULL statuses.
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
}

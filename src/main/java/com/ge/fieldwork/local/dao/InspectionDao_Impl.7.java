package com.ge.fieldwork.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;
import com.ge.fieldwork.local.relational.AnswerInputElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.SectionInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepInspectionRelationalModel;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class InspectionDao_Impl implements InspectionDao {
  private final RoomDatabase __db;

  /**
   * Appends one StepElementInspectionRelationalModel per StepElementsInspectionRecords row to the
   * caller's list under its stepId_localRecordId key. The method only adds to the lists it is
   * given and never replaces them, so a key with no rows keeps the list it came with.
   */
  private void __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(
      final ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key takes one bind parameter. With the limit of 999, 2100 keys run as three queries of
    // 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own list objects, so rows found by each batch land in
        // the original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last partial batch. Without this, up to limit minus one trailing keys would never
      // be filled.
      if (_tmpIndex > 0) {
        __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id_localRecordId`,`id`,`answer_value`,`actionToken`,`comments`,`isMandatory`,`questionId`,`questionOrderNumber`,`questionTitle`,`rulesAnswerValues`,`step_id`,`stepId_localRecordId`,`localRecordId` FROM `StepElementsInspectionRecords` WHERE `stepId_localRecordId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder and one argument per key, so indexes run from 1 to _inputSize in
    // key-set order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. An IN test never matches NULL, so that key gets no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stepId_localRecordId");
      // If the key column is absent, no row can be matched to a list, so every list stays as it
      // was.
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
      // The first pass only collects the distinct id_localRecordId values. This lets the
      // answer-input children load in one batched fetch rather than one query per row.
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
      // Rewinds before the second pass. Otherwise moveToNext would return false at once and no
      // models would be built.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, so that each answer-input list is already filled when it
      // is attached to its step element.
      __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(_collectionAnswerInputElementInspectionRecords);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Rows whose key is not in the map are skipped.
          final ArrayList<StepElementInspectionRelationalModel> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final StepElementsInspectionRecords _tmpStepElementsInspectionRecords;
            final boolean _tmp_1;
            // The record is left null only when every column is absent or NULL. A single non-null
            // column yields a record with the other fields left at their defaults or null.
            _tmp_1 = !((_cursorIndexOfIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfIdLocalRecordId)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfAnswerValue == -1 || _cursor.isNull(_cursorIndexOfAnswerValue)) && (_cursorIndexOfActionToken == -1 || _cursor.isNull(_cursorIndexOfActionToken)) && (_cursorIndexOfComments == -1 || _cursor.isNull(_cursorIndexOfComments)) && (_cursorIndexOfIsMandatory == -1 || _cursor.isNull(_cursorIndexOfIsMandatory)) && (_cursorIndexOfQuestionId == -1 || _cursor.isNull(_cursorIndexOfQuestionId)) && (_cursorIndexOfQuestionOrderNumber == -1 || _cursor.isNull(_cursorIndexOfQuestionOrderNumber)) && (_cursorIndexOfQuestionTitle == -1 || _cursor.isNull(_cursorIndexOfQuestionTitle)) && (_cursorIndexOfRulesAnswerValues == -1 || _cursor.isNull(_cursorIndexOfRulesAnswerValues)) && (_cursorIndexOfStepId == -1 || _cursor.isNull(_cursorIndexOfStepId)) && (_cursorIndexOfStepIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfStepIdLocalRecordId)) && (_cursorIndexOfLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfLocalRecordId)));
            if (_tmp_1) {
              _tmpStepElementsInspectionRecords = new StepElementsInspectionRecords();
              if (_cursorIndexOfIdLocalRecordId != -1) {
                _tmpStepElementsInspectionRecords.setIdLocalRecordId(_cursor.getString(_cursorIndexOfIdLocalRecordId));
              }
              if (_cursorIndexOfId != -1) {
                // The `id` column is stored as the answer id, not as the record id.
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
            // A row without id_localRecordId, or whose key found no children, gets an empty list,
            // never null.
            if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfIdLocalRecordId);
              _tmpAnswerInputElementInspectionRecordsCollection = _collectionAnswerInputElementInspectionRecords.get(_tmpKey_2);
            }  else  {
              _tmpAnswerInputElementInspectionRecordsCollection = null;
            }
            if (_tmpAnswerInputElementInspectionRecordsCollection == null) {
              _tmpAnswerInputElementInspectionRecordsCollection = new ArrayList<AnswerInputElementInspectionRelationalModel>();
            }
            final StepElementInspectionRelationalModel _item_1 = new StepElementInspectionRelationalModel();
            _item_1.setStepElementsInspectionRecords(_tmpStepElementsInspectionRecords);
            _item_1.setAnswerInputElementInspectionRelationalModels(_tmpAnswerInputElementInspectionRecordsCollection);
            // Each matching row adds one model, so duplicate rows give duplicate entries. List
            // order follows the cursor, and the query has no ORDER BY.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is absent.
      _cursor.close();
    }
  }

  /**
   * Appends one StepInspectionRelationalModel per StepInspectionRecords row to the list under its
   * sectionId_localRecordId key. Each model carries the step elements of that step, which in turn
   * carry their answer inputs.
   */
  private void __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(
      final ArrayMap<String, ArrayList<StepInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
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
        // Shares the caller's list objects, so every batch writes into the original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StepInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last partial batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`section_id`,`localRecordId`,`id_localRecordId`,`sectionId_localRecordId` FROM `StepInspectionRecords` WHERE `sectionId_localRecordId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key is bound as NULL and matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId_localRecordId");
      // If the key column is absent, the lists stay untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndex(_cursor, "section_id");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "id_localRecordId");
      final int _cursorIndexOfSectionIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "sectionId_localRecordId");
      final ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>> _collectionStepElementsInspectionRecords = new ArrayMap<String, ArrayList<StepElementInspectionRelationalModel>>();
      // Collects the distinct step keys so the step elements load in batched queries and not per
      // row.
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
      // Rewinds so the second pass sees every row again.
      _cursor.moveToPosition(-1);
      // Loads the step elements before models are built, so the lists attached below are already
      // filled.
      __fetchRelationshipStepElementsInspectionRecordsAscomGeFieldworkLocalRelationalStepElementInspectionRelationalModel(_collectionStepElementsInspectionRecords);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<StepInspectionRelationalModel> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final StepInspectionRecords _tmpStepInspectionRecords;
            final boolean _tmp_1;
            // The step record is null only when all five columns are absent or NULL.
            _tmp_1 = !((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfSectionId == -1 || _cursor.isNull(_cursorIndexOfSectionId)) && (_cursorIndexOfLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfLocalRecordId)) && (_cursorIndexOfIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfIdLocalRecordId)) && (_cursorIndexOfSectionIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfSectionIdLocalRecordId)));
            if (_tmp_1) {
              _tmpStepInspectionRecords = new StepInspectionRecords();
              if (_cursorIndexOfId != -1) {
                // The `id` column is stored as the step id.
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
            // The nested list is never null; it is empty when there is no id_localRecordId or no
            // matching elements.
            if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfIdLocalRecordId);
              _tmpStepElementsInspectionRecordsCollection = _collectionStepElementsInspectionRecords.get(_tmpKey_2);
            }  else  {
              _tmpStepElementsInspectionRecordsCollection = null;
            }
            if (_tmpStepElementsInspectionRecordsCollection == null) {
              _tmpStepElementsInspectionRecordsCollection = new ArrayList<StepElementInspectionRelationalModel>();
            }
            final StepInspectionRelationalModel _item_1 = new StepInspectionRelationalModel();
            _item_1.setStepInspectionRecords(_tmpStepInspectionRecords);
            _item_1.setStepElementsInspectionRecords(_tmpStepElementsInspectionRecordsCollection);
            // Adds one entry per row, in cursor order, duplicates included.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  /**
   * Appends one SectionInspectionRelationalModel per SectionInspectionRecords row to the list
   * under its localRecordId key. This is the top of the tree: sections hold steps, steps hold step
   * elements, and step elements hold answer inputs. Each level is loaded with one query per batch
   * of keys, not per parent row.
   */
  private void __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(
      final ArrayMap<String, ArrayList<SectionInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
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
        // The batch shares the caller's list objects, so results reach the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SectionInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last partial batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipSectionInspectionRecordsAscomGeFieldworkLocalRelationalSectionInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sections are matched on localRecordId, while their children are keyed by the section's
    // id_localRecordId.
    _stringBuilder.append("SELECT `id`,`isPunchListSection`,`localRecordId`,`id_localRecordId` FROM `SectionInspectionRecords` WHERE `localRecordId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key is bound as NULL and matches no section.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // localRecordId is both the grouping key and a field copied onto the record.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsPunchListSection = CursorUtil.getColumnIndex(_cursor, "isPunchListSection");
      final int _cursorIndexOfLocalRecordId = CursorUtil.getColumnIndex(_cursor, "localRecordId");
      final int _cursorIndexOfIdLocalRecordId = CursorUtil.getColumnIndex(_cursor, "id_localRecordId");
      final ArrayMap<String, ArrayList<StepInspectionRelationalModel>> _collectionStepInspectionRecords = new ArrayMap<String, ArrayList<StepInspectionRelationalModel>>();
      // Collects the distinct section keys so all steps load in batched queries.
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
      // Rewinds for the second pass.
      _cursor.moveToPosition(-1);
      // Loads steps, and through them step elements and answer inputs, before any section model is
      // built.
      __fetchRelationshipStepInspectionRecordsAscomGeFieldworkLocalRelationalStepInspectionRelationalModel(_collectionStepInspectionRecords);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<SectionInspectionRelationalModel> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final SectionInspectionRecords _tmpSectionInspectionRecords;
            final boolean _tmp_1;
            // The section record is null only when all four columns are absent or NULL.
            _tmp_1 = !((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfIsPunchListSection == -1 || _cursor.isNull(_cursorIndexOfIsPunchListSection)) && (_cursorIndexOfLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfLocalRecordId)) && (_cursorIndexOfIdLocalRecordId == -1 || _cursor.isNull(_cursorIndexOfIdLocalRecordId)));
            if (_tmp_1) {
              _tmpSectionInspectionRecords = new SectionInspectionRecords();
              if (_cursorIndexOfId != -1) {
                // The `id` column is stored as the section id.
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
            // A section without id_localRecordId, or with no steps, gets an empty list and never
            // null.
            if (!_cursor.isNull(_cursorIndexOfIdLocalRecordId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfIdLocalRecordId);
              _tmpStepInspectionRecordsCollection = _collectionStepInspectionRecords.get(_tmpKey_2);
            }  else  {
              _tmpStepInspectionRecordsCollection = null;
            }
            if (_tmpStepInspectionRecordsCollection == null) {
              _tmpStepInspectionRecordsCollection = new ArrayList<StepInspectionRelationalModel>();
            }
            final SectionInspectionRelationalModel _item_1 = new SectionInspectionRelationalModel();
            _item_1.setSectionInspectionRecords(_tmpSectionInspectionRecords);
            _item_1.setStepInspectionRelationalModels(_tmpStepInspectionRecordsCollection);
            // Adds one entry per row, in cursor order, duplicates included.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }
}

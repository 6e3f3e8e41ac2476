package com.ge.fieldwork.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;
import com.ge.fieldwork.local.relational.AnswerInputElementInspectionRelationalModel;

import java.util.ArrayList;
import java.util.Set;

/**
 * Loads child rows for inspection answers. Each relation fetch takes a map from parent key to list
 * and fills those lists in place. The caller owns the lists and reads them afterwards.
 */
public final class InspectionDao_Impl implements InspectionDao {
  private final RoomDatabase __db;

  /**
   * Appends RulesImagesInspectionRecords rows to the list of the _map key that matches their
   * answerId_sequenceId_localRecordId_fk. Keys with no matching rows keep their lists unchanged.
   * An empty map runs no query.
   */
  private void __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(
      ArrayMap<String, ArrayList<RulesImagesInspectionRecords>> _map) {
    // This is a live view of _map, so its order and size follow the map.
    final Set<String> __mapKeySet = _map.keySet();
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
        // The batch holds the same list objects as _map, so rows added by the recursive call end
        // up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is flushed at once. The next batch starts as a new map, while the lists
        // stay owned by _map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RulesImagesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. When the size is an exact multiple of the limit, this is
      // skipped because nothing is left over.
      if(_tmpIndex > 0) {
        __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(_tmpInnerMap);
      }
      // Returns here so the oversized key set is never bound in one statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `image_id`,`imageLocation`,`imageLocationLocal`,`thumbnailImageData`,`imageDescription`,`isDelete`,`serverImageId`,`syncStatus`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk` FROM `RulesImagesInspectionRecords` WHERE `answerId_sequenceId_localRecordId_fk` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key. The query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. In SQL, IN never matches NULL, so a null key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing from the result, no rows can be matched and the lists are
      // left untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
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
        // Rows with a NULL foreign key cannot belong to any parent and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<RulesImagesInspectionRecords> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key is not in this map are dropped, not added under a new key.
          if (_tmpRelation != null) {
            final RulesImagesInspectionRecords _item_1 = new RulesImagesInspectionRecords();
            // A column absent from the cursor (index -1) leaves that field at the value the no-arg
            // constructor gives it.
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Appends RulesValuesInspectionRecords rows to the list of the _map key that matches their
   * answerId_sequenceId_localRecordId_fk. It follows the same batching, null-key and
   * missing-column rules as the images fetch.
   */
  private void __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(
      ArrayMap<String, ArrayList<RulesValuesInspectionRecords>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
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
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RulesValuesInspectionRecords>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleName`,`ruleAction`,`ruleValue`,`questionsList`,`sequence_id`,`answer_id`,`localRecordId`,`answerId_sequenceId_localRecordId_fk` FROM `RulesValuesInspectionRecords` WHERE `answerId_sequenceId_localRecordId_fk` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. Since the SQL uses only IN, the order does not affect which
    // rows come back.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answerId_sequenceId_localRecordId_fk");
      // If the key column is missing, this returns without adding rows. The cursor is still closed
      // in finally.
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
          // Only rows whose key was requested are added. Several rows with one key all go to that
          // key's list, in cursor order.
          if (_tmpRelation != null) {
            final RulesValuesInspectionRecords _item_1 = new RulesValuesInspectionRecords();
            if (_cursorIndexOfId != -1) {
              final int _tmp;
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return above.
      _cursor.close();
    }
  }

  /**
   * Loads answer input elements whose answer_id_localRecordId is a key of _map, and appends one
   * relational model per row to that key's list. Each model also gets its images, rule images and
   * rule values, matched on the row's answerId_sequenceId_localRecordId, which is a different key
   * from the one used to select the row.
   */
  private void __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(
      ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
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
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AnswerInputElementInspectionRelationalModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipAnswerInputElementInspectionRecordsAscomGeFieldworkLocalRelationalAnswerInputElementInspectionRelationalModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lookup is by answer_id_localRecordId, while children are later matched on
    // answerId_sequenceId_localRecordId.
    _stringBuilder.append("SELECT `answerId_sequenceId_localRecordId`,`element_id`,`answerInputElementName`,`answerValue`,`elementAttributeName`,`isBarcodeScanned`,`isEdited`,`isMandatory`,`sequence_id`,`answer_id`,`localRecordId`,`answer_id_localRecordId` FROM `AnswerInputElementInspectionRecords` WHERE `answer_id_localRecordId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL and never matches, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This cursor is walked twice, with the three child queries run between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the key column is missing, nothing is added. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answer_id_localRecordId");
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
        // Three key-to-list maps are collected in a first pass over the cursor. This lets each
        // child table be queried once for all rows instead of once per row.
        final ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>> _collectionAnswerInputElementImagesInspectionRecords = new ArrayMap<String, ArrayList<AnswerInputElementImagesInspectionRecords>>();
        final ArrayMap<String, ArrayList<RulesImagesInspectionRecords>> _collectionRulesImagesInspectionRecords = new ArrayMap<String, ArrayList<RulesImagesInspectionRecords>>();
        final ArrayMap<String, ArrayList<RulesValuesInspectionRecords>> _collectionRulesValuesInspectionRecords = new ArrayMap<String, ArrayList<RulesValuesInspectionRecords>>();
        while (_cursor.moveToNext()) {
          // Rows whose child key is NULL get no entry here. In the second pass they receive fresh
          // empty lists instead.
          if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
            // One list is created per distinct key. Rows that share a key therefore get the same
            // list instance in the second pass, not separate copies.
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
        // Rewinds to before the first row so the second pass sees every row again. Without this,
        // the loop below would find the cursor already exhausted and add nothing.
        _cursor.moveToPosition(-1);
        // All three child lists are filled here, before the second pass, so each model gets
        // complete lists when it is built.
        __fetchRelationshipAnswerInputElementImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordAnswerInputElementImagesInspectionRecords(_collectionAnswerInputElementImagesInspectionRecords);
        __fetchRelationshipRulesImagesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesImagesInspectionRecords(_collectionRulesImagesInspectionRecords);
        __fetchRelationshipRulesValuesInspectionRecordsAscomGeFieldworkLocalEntitiesInspectionRecordRulesValuesInspectionRecords(_collectionRulesValuesInspectionRecords);
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_itemKeyIndex)) {
            final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
            // Parent keys not in this map are ignored. With batching, each call only sees its own
            // keys.
            final ArrayList<AnswerInputElementInspectionRelationalModel> _tmpRelation = _map.get(_tmpKey_3);
            if (_tmpRelation != null) {
              final AnswerInputElementInspectionRecords _tmpAnswerInputElementInspectionRecords;
              // The embedded record is left null only when every one of its columns is either
              // absent from the cursor or NULL. A single non-null column is enough to build it.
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
              if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
                final String _tmpKey_4;
                _tmpKey_4 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
                _tmpAnswerInputElementImagesInspectionRecordsCollection = _collectionAnswerInputElementImagesInspectionRecords.get(_tmpKey_4);
              } else {
                _tmpAnswerInputElementImagesInspectionRecordsCollection = null;
              }
              // Falls back to a new empty list, so a model never carries a null images list even
              // when its key had no children.
              final ArrayList<AnswerInputElementImagesInspectionRecords> _tmpAnswerInputElementImagesRecordsList = _tmpAnswerInputElementImagesInspectionRecordsCollection != null ? _tmpAnswerInputElementImagesInspectionRecordsCollection : new ArrayList<AnswerInputElementImagesInspectionRecords>();
              final ArrayList<RulesImagesInspectionRecords> _tmpRulesImagesInspectionRecordsCollection;
              if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
                _tmpRulesImagesInspectionRecordsCollection = _collectionRulesImagesInspectionRecords.get(_tmpKey_5);
              } else {
                _tmpRulesImagesInspectionRecordsCollection = null;
              }
              final ArrayList<RulesImagesInspectionRecords> _tmpRulesImagesRecordsList = _tmpRulesImagesInspectionRecordsCollection != null ? _tmpRulesImagesInspectionRecordsCollection : new ArrayList<RulesImagesInspectionRecords>();
              final ArrayList<RulesValuesInspectionRecords> _tmpRulesValuesInspectionRecordsCollection;
              if (!_cursor.isNull(_cursorIndexOfAnswerIdSequenceIdLocalRecordId)) {
                final String _tmpKey_6;
                _tmpKey_6 = _cursor.getString(_cursorIndexOfAnswerIdSequenceIdLocalRecordId);
                _tmpRulesValuesInspectionRecordsCollection = _collectionRulesValuesInspectionRecords.get(_tmpKey_6);
              } else {
                _tmpRulesValuesInspectionRecordsCollection = null;
              }
              final ArrayList<RulesValuesInspectionRecords> _tmpRulesValuesRecordsList = _tmpRulesValuesInspectionRecordsCollection != null ? _tmpRulesValuesInspectionRecordsCollection : new ArrayList<RulesValuesInspectionRecords>();
              final AnswerInputElementInspectionRelationalModel _item_1 = new AnswerInputElementInspectionRelationalModel();
              // This may be null, per the all-columns-null check above, while the three lists
              // below never are.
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
      // Closes the cursor on every exit, including the early return and any exception thrown by
      // the child fetches.
      _cursor.close();
    }
  }

}

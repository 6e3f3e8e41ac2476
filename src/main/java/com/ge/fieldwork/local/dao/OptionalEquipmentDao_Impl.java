/*
 * Implements the optional-equipment queries against optional_equipment_details on one
 * RoomDatabase. An insertion adapter with INSERT OR ABORT writes whole lists inside a transaction.
 * Two shared delete statements are borrowed, executed in a transaction and handed back in finally.
 * Reads return LiveData from the invalidation tracker that re-runs when this table changes: one
 * maps rows to OptionalEquipmentDetails for a turbine, the other reads MAX(asset_id) as a nullable
 * Integer.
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

import com.ge.fieldwork.local.entities.OptionalEquipmentDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OptionalEquipmentDao_Impl implements OptionalEquipmentDao {
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR ABORT statement that is reused for each element of a list.
   */
  private final EntityInsertionAdapter<OptionalEquipmentDetails> __insertionAdapterOfOptionalEquipmentDetails;

  /**
   * Reusable compiled DELETE for the whole table. Callers must acquire and release it around each
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOptionalEquipments;

  /**
   * Reusable DELETE by asset_id. Its single placeholder is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OptionalEquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionalEquipmentDetails = new EntityInsertionAdapter<OptionalEquipmentDetails>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT lets a key clash throw instead of overwriting. Placeholder order must match
        // bind indices 1 to 3.
        return "INSERT OR ABORT INTO `optional_equipment_details` (`asset_id`,`turbine_id`,`optionalEquipmentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionalEquipmentDetails value) {
        // assetId and optionalEquipmentId go to bindLong directly. Only turbineId can be bound as
        // NULL.
        stmt.bindLong(1, value.getAssetId());
        if (value.getTurbineId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTurbineId());
        }
        stmt.bindLong(3, value.getOptionalEquipmentId());
      }
    };
    this.__preparedStmtOfDeleteAllOptionalEquipments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM optional_equipment_details";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM optional_equipment_details WHERE asset_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertOptionalEquipments(final List<OptionalEquipmentDetails> optionalEquipmentDetails) {
    // One transaction covers the whole list, so an abort on any element rolls back every earlier
    // row in the same call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptionalEquipmentDetails.insert(optionalEquipmentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOptionalEquipments() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement before the transaction starts. It is returned in finally after
    // the transaction ends, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOptionalEquipments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOptionalEquipments.release(_stmt);
    }
  }

  @Override
  public void delete(final int assetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The argument is bound before the transaction opens. An asset_id of 5 removes every row whose
    // asset_id is 5, and no match deletes nothing without error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, assetId);
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OptionalEquipmentDetails>> getOptionalEquipmentsForTurbine(
      final String turbineId) {
    // A null turbineId binds NULL, and turbine_id = NULL matches nothing, giving an empty list.
    final String _sql = "SELECT * FROM optional_equipment_details where turbine_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
          // Capacity comes from the cursor's row count. No match yields an empty list, not null.
          final List<OptionalEquipmentDetails> _result = new ArrayList<OptionalEquipmentDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OptionalEquipmentDetails _item;
            _item = new OptionalEquipmentDetails();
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
        // Releases the pooled query once the callable is collected, because each re-run reuses the
        // same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLastOptionalEquipmentAssetId() {
    final String _sql = "SELECT MAX(asset_id) FROM optional_equipment_details";
    // Takes a pooled statement with no arguments. It lives as long as the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"optional_equipment_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // An empty table gives NULL here, so the LiveData emits null. Rows with asset_id 3 and
            // 8 give 8.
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
          // Closes the cursor even if reading the value throws.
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

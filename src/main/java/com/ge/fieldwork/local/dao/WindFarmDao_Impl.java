/*
 * Implements WindFarmDao over a Room database. Two insertion adapters write project and turbine
 * rows, and two reusable statements delete every project row or stamp one project's last selected
 * time. Three queries return LiveData that re-runs its callable whenever Room reports a change to
 * the named table. Each write first checks that no suspending transaction is open, then runs
 * inside its own transaction and marks it successful only after the statement returns, so an
 * exception rolls the whole write back. Each query binds its arguments once and keeps that
 * statement until the callable is finalized, so every re-run reuses the same bound values.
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

import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class WindFarmDao_Impl implements WindFarmDao {
  /**
   * Database that owns every transaction, statement and invalidation tracker used below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WindFarmProjectDetails> __insertionAdapterOfWindFarmProjectDetails;

  private final EntityInsertionAdapter<WindFarmTurbineDetails> __insertionAdapterOfWindFarmTurbineDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWindFarms;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSelectedDateTime;

  public WindFarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWindFarmProjectDetails = new EntityInsertionAdapter<WindFarmProjectDetails>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row throw, which skips setTransactionSuccessful in
        // insertWindFarms, so none of the rows in that list are kept.
        return "INSERT OR ABORT INTO `wind_farm_project_details` (`id`,`projectCity`,`projectCountry`,`projectName`,`projectActionToken`,`projectPadNumber`,`projectTurbineSerial`,`syncDateTime`,`lastSelectedDateTime`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WindFarmProjectDetails value) {
        // Each nullable string is bound as SQL NULL rather than handed to bindString, and the
        // placeholders 1 to 10 follow the column order in the query above.
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        if (value.getProjectCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectCity());
        }
        if (value.getProjectCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectCountry());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectName());
        }
        if (value.getProjectActionToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectActionToken());
        }
        if (value.getProjectPadNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectPadNumber());
        }
        if (value.getProjectTurbineSerial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectTurbineSerial());
        }
        if (value.getSyncDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncDateTime());
        }
        if (value.getLastSelectedDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastSelectedDateTime());
        }
        // The boolean is stored as 1 or 0; the readers below turn any nonzero value back into
        // true.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__insertionAdapterOfWindFarmTurbineDetails = new EntityInsertionAdapter<WindFarmTurbineDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other value as given: getId() of
        // 0 inserts NULL, and getId() of 5 inserts 5.
        return "INSERT OR ABORT INTO `WindFarmTurbineDetails` (`id`,`turbineId`,`turbinePadNumber`,`projectId`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WindFarmTurbineDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getTurbineId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTurbineId());
        }
        if (value.getTurbinePadNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTurbinePadNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectId());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllWindFarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this empties the same
        // wind_farm_project_details table the other queries use. Turbine rows are left in place.
        final String _query = "DELETE FROM WIND_FARM_PROJECT_DETAILS";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSelectedDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new time is the first placeholder and the id the second, which is the reverse of the
        // method's parameter order.
        final String _query = "UPDATE wind_farm_project_details SET lastSelectedDateTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertWindFarms(final List<WindFarmProjectDetails> users) {
    // Checks that no suspending transaction is open before the blocking transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the rows one by one in list order. An empty list commits an empty transaction.
      __insertionAdapterOfWindFarmProjectDetails.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWindFarmTurbines(final Set<WindFarmTurbineDetails> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows go in the Set's iteration order, and elements the Set treats as equal have already
      // been merged into one.
      __insertionAdapterOfWindFarmTurbineDetails.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWindFarms() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWindFarms.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWindFarms.release(_stmt);
    }
  }

  @Override
  public void updateLastSelectedDateTime(String id, String lastSelectedDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSelectedDateTime.acquire();
    int _argIndex = 1;
    // Binds in the SQL's order: the time goes to placeholder 1 and the id to placeholder 2.
    if (lastSelectedDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastSelectedDateTime);
    }
    _argIndex = 2;
    // A null id binds NULL, and id = NULL matches no row, so the update changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSelectedDateTime.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WindFarmProjectDetails>> getAllWindFarms() {
    // lastSelectedDateTime is compared as text, and SQLite sorts NULL below every value, so
    // projects that were never selected come last.
    final String _sql = "SELECT * FROM wind_farm_project_details ORDER BY lastSelectedDateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction. The tracker calls it again each time
    // wind_farm_project_details changes while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wind_farm_project_details"}, false, new Callable<List<WindFarmProjectDetails>>() {
      @Override
      public List<WindFarmProjectDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws here
          // instead of producing partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectCity = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCity");
          final int _cursorIndexOfProjectCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCountry");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfProjectActionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "projectActionToken");
          final int _cursorIndexOfProjectPadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "projectPadNumber");
          final int _cursorIndexOfProjectTurbineSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTurbineSerial");
          final int _cursorIndexOfSyncDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDateTime");
          final int _cursorIndexOfLastSelectedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedDateTime");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The list starts at the cursor's row count, so it is filled without growing.
          final List<WindFarmProjectDetails> _result = new ArrayList<WindFarmProjectDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WindFarmProjectDetails _item;
            _item = new WindFarmProjectDetails();
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpProjectCity;
            _tmpProjectCity = _cursor.getString(_cursorIndexOfProjectCity);
            _item.setProjectCity(_tmpProjectCity);
            final String _tmpProjectCountry;
            _tmpProjectCountry = _cursor.getString(_cursorIndexOfProjectCountry);
            _item.setProjectCountry(_tmpProjectCountry);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final String _tmpProjectActionToken;
            _tmpProjectActionToken = _cursor.getString(_cursorIndexOfProjectActionToken);
            _item.setProjectActionToken(_tmpProjectActionToken);
            final String _tmpProjectPadNumber;
            _tmpProjectPadNumber = _cursor.getString(_cursorIndexOfProjectPadNumber);
            _item.setProjectPadNumber(_tmpProjectPadNumber);
            final String _tmpProjectTurbineSerial;
            _tmpProjectTurbineSerial = _cursor.getString(_cursorIndexOfProjectTurbineSerial);
            _item.setProjectTurbineSerial(_tmpProjectTurbineSerial);
            final String _tmpSyncDateTime;
            _tmpSyncDateTime = _cursor.getString(_cursorIndexOfSyncDateTime);
            _item.setSyncDateTime(_tmpSyncDateTime);
            final String _tmpLastSelectedDateTime;
            _tmpLastSelectedDateTime = _cursor.getString(_cursorIndexOfLastSelectedDateTime);
            _item.setLastSelectedDateTime(_tmpLastSelectedDateTime);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero stored value reads as selected, matching the 1 or 0 written on insert.
            _tmpIsSelected = _tmp != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when the callable is garbage-collected, because
        // every re-run needs its bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getWindFarmsCount() {
    final String _sql = "SELECT count(*) FROM wind_farm_project_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"wind_farm_project_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one non-null row, so an empty table yields 0 and not null. The
          // null branches only cover a cursor with no row.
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

  @Override
  public LiveData<List<WindFarmTurbineDetails>> getWindFarmTurbines(String id) {
    // Lower-case table name; SQLite resolves it to the same table that insertWindFarmTurbines
    // writes as WindFarmTurbineDetails.
    final String _sql = "SELECT * FROM windfarmturbinedetails WHERE projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and projectId = NULL matches nothing, so the LiveData emits an empty
    // list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"windfarmturbinedetails"}, false, new Callable<List<WindFarmTurbineDetails>>() {
      @Override
      public List<WindFarmTurbineDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineId");
          final int _cursorIndexOfTurbinePadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "turbinePadNumber");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<WindFarmTurbineDetails> _result = new ArrayList<WindFarmTurbineDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WindFarmTurbineDetails _item;
            _item = new WindFarmTurbineDetails();
            final int _tmpId;
            // The id is read as an int and stored on the new turbine object.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTurbineId;
            _tmpTurbineId = _cursor.getString(_cursorIndexOfTurbineId);
            _item.setTurbineId(_tmpTurbineId);
            final String _tmpTurbinePadNumber;
            _tmpTurbinePadNumber = _cursor.getString(_cursorIndexOfTurbinePadNumber);
            _item.setTurbinePadNumber(_tmpTurbinePadNumber);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item.setSelected(_tmpIsSelected);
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

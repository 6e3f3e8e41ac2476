/*
 * Keeps wind park projects and their turbines in two SQLite tables through Room. The constructor
 * builds two insert adapters and two reusable statements once. Each write method runs one of them
 * inside its own transaction on the calling thread, so a failure rolls back that whole call. The
 * read methods return LiveData whose query runs again whenever Room's invalidation tracker reports
 * a change to the one table it watches. Projects store projectId in column id, and turbines point
 * back to a project through their projectId text, which getWindParkTurbines filters on.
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

import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.local.entities.WindParkTurbineDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the wind park project and turbine tables (wind_park_project_details and
 * WindParkTurbineDetails); the wind farm tables are left to WindFarmDao.
 */
public final class WindParkDao_Impl implements WindParkDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Binds each project's seven fields by position, so the column list in its INSERT and the bind
   * indexes must change together.
   */
  private final EntityInsertionAdapter<WindParkProjectDetails> __insertionAdapterOfWindParkProjectDetails;

  private final EntityInsertionAdapter<WindParkTurbineDetails> __insertionAdapterOfWindParkTurbineDetails;

  /**
   * Reusable delete statement for deleteAllWindParks. It is acquired on each call and must be
   * released afterwards so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWindFarms;

  /**
   * Reusable UPDATE for updateLastSelectedDateTime; its two placeholders are bound again on every
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSelectedDateTime;

  public WindParkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWindParkProjectDetails = new EntityInsertionAdapter<WindParkProjectDetails>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a key or uniqueness constraint is skipped without
        // error and the stored row stays as it was. Inserting a changed project whose key already
        // exists therefore does not update it.
        return "INSERT OR IGNORE INTO `wind_park_project_details` (`id`,`projectCity`,`projectCountry`,`projectName`,`syncDateTime`,`lastSelectedDateTime`,`isSelected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WindParkProjectDetails value) {
        // A null value is bound as SQL NULL through bindNull because the statement's bindString
        // rejects null; the same check guards every text column below.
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
        if (value.getSyncDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncDateTime());
        }
        if (value.getLastSelectedDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastSelectedDateTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // reads below turn any nonzero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfWindParkTurbineDetails = new EntityInsertionAdapter<WindParkTurbineDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and passes any other id through. A turbine whose
        // id was never set, and so is 0, goes in with a NULL id, while id 7 is written as 7.
        return "INSERT OR IGNORE INTO `WindParkTurbineDetails` (`id`,`turbineId`,`turbinePadNumber`,`projectId`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WindParkTurbineDetails value) {
        // The int id needs no null check; the zero case is handled by nullif in the SQL above.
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
        // The turbines go with their projects through ON DELETE CASCADE.
        final String _query = "DELETE FROM wind_park_project_details";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSelectedDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new date-time text and placeholder 2 the project id, which is the
        // order updateLastSelectedDateTime binds them in.
        final String _query = "UPDATE wind_park_project_details SET lastSelectedDateTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertWindParks(final List<WindParkProjectDetails> wind_parks) {
    // Throws IllegalStateException if this thread is inside a Room suspending transaction, where
    // this blocking transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. Rows skipped by OR IGNORE do not stop it,
      // but an exception on any row leaves setTransactionSuccessful unreached and rolls back every
      // row of this call. An empty list commits with nothing written.
      __insertionAdapterOfWindParkProjectDetails.insert(wind_parks);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first and rolls back
      // otherwise; being in finally, it closes the transaction on every path.
      __db.endTransaction();
    }
  }

  @Override
  public void insertWindParkTurbines(final List<WindParkTurbineDetails> wind_park_turbines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing insert as insertWindParks, here for turbines; each turbine's id passes
      // through the nullif rule of its adapter.
      __insertionAdapterOfWindParkTurbineDetails.insert(wind_park_turbines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWindParks() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWindFarms.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so one execution removes every project row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWindFarms.release(_stmt);
    }
  }

  @Override
  public void updateLastSelectedDateTime(final String projectId, final String lastSelectedDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSelectedDateTime.acquire();
    // Arguments are bound before the transaction opens, date-time first and id second, matching
    // the UPDATE's placeholders.
    int _argIndex = 1;
    // A null date-time sets lastSelectedDateTime to NULL, which places that project after all
    // others in getAllWindParks.
    if (lastSelectedDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastSelectedDateTime);
    }
    _argIndex = 2;
    // A null projectId binds NULL, and id = NULL is never true in SQL, so the update changes no
    // row and raises no error.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a projectId that matches no row goes unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSelectedDateTime.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WindParkProjectDetails>> getAllWindParks() {
    // Ordering compares the stored text, so newest-first holds only if the text format sorts by
    // time. SQLite treats NULL as lowest, so projects with no lastSelectedDateTime come last in
    // DESC order.
    final String _sql = "SELECT * FROM wind_park_project_details ORDER BY lastSelectedDateTime DESC";
    // The query takes no arguments and is kept for the life of the LiveData; it is not released
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable on its background executor whenever wind_park_project_details changes
    // while the LiveData is observed. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wind_park_project_details"}, false, new Callable<List<WindParkProjectDetails>>() {
      @Override
      public List<WindParkProjectDetails> call() throws Exception {
        // Each run opens a new cursor from the same statement and closes it in finally, even when
        // a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the table's column order does not matter, but
          // a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectCity = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCity");
          final int _cursorIndexOfProjectCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCountry");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfSyncDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDateTime");
          final int _cursorIndexOfLastSelectedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedDateTime");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<WindParkProjectDetails> _result = new ArrayList<WindParkProjectDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WindParkProjectDetails _item;
            _item = new WindParkProjectDetails();
            final String _tmpProjectId;
            // The table's id column goes into projectId; getString gives null for a NULL cell.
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
            final String _tmpSyncDateTime;
            _tmpSyncDateTime = _cursor.getString(_cursorIndexOfSyncDateTime);
            _item.setSyncDateTime(_tmpSyncDateTime);
            final String _tmpLastSelectedDateTime;
            _tmpLastSelectedDateTime = _cursor.getString(_cursorIndexOfLastSelectedDateTime);
            _item.setLastSelectedDateTime(_tmpLastSelectedDateTime);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero value reads as true, matching the 1 or 0 the insert adapter writes.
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
        // The pooled query is handed back only when the garbage collector finalizes this callable,
        // not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getWindParksCount() {
    // count(*) returns exactly one row, holding 0 for an empty table, so observers see 0 rather
    // than null when there are no projects.
    final String _sql = "SELECT count(*) FROM wind_park_project_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"wind_park_project_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false only for a cursor without rows, and then null is posted.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The isNull check keeps a NULL cell from being read through getInt as a number.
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
  public LiveData<List<WindParkTurbineDetails>> getWindParkTurbines(final String projectId) {
    // There is no ORDER BY, so turbines come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM WindParkTurbineDetails WHERE projectId = ?";
    // projectId is bound once here, so the returned LiveData stays tied to that project; another
    // project needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null projectId binds NULL, and projectId = NULL is never true, so the list comes back
    // empty.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Only the turbine table is watched, so a change to the project table alone does not run this
    // query again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WindParkTurbineDetails"}, false, new Callable<List<WindParkTurbineDetails>>() {
      @Override
      public List<WindParkTurbineDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTurbineId = CursorUtil.getColumnIndexOrThrow(_cursor, "turbineId");
          final int _cursorIndexOfTurbinePadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "turbinePadNumber");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<WindParkTurbineDetails> _result = new ArrayList<WindParkTurbineDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WindParkTurbineDetails _item;
            _item = new WindParkTurbineDetails();
            final int _tmpId;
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

  @Override
  public LiveData<Integer> getWindParkTurbinesCount() {
    // Counts the turbines of every project, not of one, with the same single-row count(*) rule as
    // getWindParksCount.
    final String _sql = "SELECT count(*) FROM WindParkTurbineDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WindParkTurbineDetails"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
}

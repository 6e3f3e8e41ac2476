/*
 * Stores and reads rows of the user_info table through Room. Writes go through one insertion
 * adapter. Its INSERT OR REPLACE statement binds each LoginTable field to a numbered placeholder,
 * and the write runs inside a transaction so a whole batch commits together or not at all. Reads
 * return LiveData built by the database's invalidation tracker. The query callable runs when the
 * LiveData is observed and runs again after writes to user_info, copying cursor columns back onto
 * new LoginTable objects. Every method uses the RoomDatabase passed to the constructor.
 */
package com.ge.fieldwork.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ge.fieldwork.local.entities.LoginTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LoginDao_Impl implements LoginDao {
  /**
   * Database shared by the insertion adapter, the transactions in insertUser and both LiveData
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Holds one compiled INSERT statement that is rebound for each entity, so a batch does not
   * recompile the SQL per row.
   */
  private final EntityInsertionAdapter<LoginTable> __insertionAdapterOfLoginTable;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginTable = new EntityInsertionAdapter<LoginTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing. The column order here must match bind indices 1 to 8
        // below.
        return "INSERT OR REPLACE INTO `user_info` (`ssoId`,`firstName`,`lastName`,`groupId`,`roleName`,`isChecklistAppUser`,`isDpodUser`,`isEnterExitAppUser`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginTable value) {
        // Each String field is bound as SQL NULL when absent, because bindString takes no null.
        // Index 1 is ssoId, and the same pattern repeats for indices 2, 3 and 5 to 8.
        if (value.getSsoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        // groupId goes straight to bindLong with no null branch, so a value such as 7 is stored as
        // the integer 7.
        stmt.bindLong(4, value.getGroupId());
        if (value.getRoleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleName());
        }
        if (value.getIsChecklistAppUser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsChecklistAppUser());
        }
        if (value.getIsDpodUser() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsDpodUser());
        }
        if (value.getIsEnterExitAppUser() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsEnterExitAppUser());
        }
      }
    };
  }

  @Override
  public void insertUser(final LoginTable... loginTable) {
    // Guards against running this blocking insert inside a suspending transaction. The explicit
    // transaction then makes a multi-entity call all-or-nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each vararg element in turn. An empty array inserts nothing and still commits.
      __insertionAdapterOfLoginTable.insert(loginTable);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if insert throws. Without the earlier setTransactionSuccessful the work is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LoginTable>> getAllUser() {
    // Rows come back in ascending rowId order, not in ssoId order.
    final String _sql = "SELECT * FROM user_info ORDER BY rowId ASC";
    // Takes a pooled query object with zero bind arguments. It is kept for every re-run of the
    // callable and is only returned in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes the tracker re-run this callable after changes to user_info. The false
    // flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<List<LoginTable>>() {
      @Override
      public List<LoginTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if a column is absent from the SELECT * result, so a
          // schema mismatch surfaces here instead of as silent default values.
          final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfIsChecklistAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecklistAppUser");
          final int _cursorIndexOfIsDpodUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDpodUser");
          final int _cursorIndexOfIsEnterExitAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterExitAppUser");
          // Capacity is preset from the row count. An empty table yields an empty list, never
          // null.
          final List<LoginTable> _result = new ArrayList<LoginTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LoginTable _item;
            _item = new LoginTable();
            _item.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
            _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _item.setRoleName(_cursor.getString(_cursorIndexOfRoleName));
            _item.setIsChecklistAppUser(_cursor.getString(_cursorIndexOfIsChecklistAppUser));
            _item.setIsDpodUser(_cursor.getString(_cursorIndexOfIsDpodUser));
            _item.setIsEnterExitAppUser(_cursor.getString(_cursorIndexOfIsEnterExitAppUser));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only once the callable is collected. Releasing it after a
        // single run would break later re-runs.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LoginTable> getUser(final String ssoID) {
    // With a null ssoID the bound NULL makes ssoId = NULL false for every row, so the LiveData
    // emits null.
    final String _sql = "SELECT * FROM user_info WHERE ssoId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ssoID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssoID);
    }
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
          // Only the first matching row is mapped. When no row matches, the result is null rather
          // than an empty object.
          if(_cursor.moveToFirst()) {
            _result = new LoginTable();
            _result.setSsoId(_cursor.getString(_cursorIndexOfSsoId));
            _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Implements vendor storage for the VendorDetails table on one RoomDatabase. An INSERT OR ABORT
 * adapter binds nine nullable String fields and a boolean stored as 1 or 0, and writes a whole
 * list in one transaction. A shared DELETE statement clears the table inside a transaction. The
 * read returns LiveData from the invalidation tracker that re-runs after VendorDetails changes,
 * turning the stored integer back into the boolean.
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

import com.ge.fieldwork.local.entities.VendorDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VendorDao_Impl implements VendorDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT statement that is rebound for each vendor in a list.
   */
  private final EntityInsertionAdapter<VendorDetails> __insertionAdapterOfVendorDetails;

  /**
   * Reusable DELETE for all vendors. It is acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVendors;

  public VendorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVendorDetails = new EntityInsertionAdapter<VendorDetails>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in this column order, which bind indices 1 to 10 follow.
        return "INSERT OR ABORT INTO `VendorDetails` (`vendorId`,`createdBy`,`updatedBy`,`vendorName`,`email`,`createdDate`,`vendorCode`,`updatedDate`,`address`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VendorDetails value) {
        // Every String field from vendorId to address is bound as SQL NULL when absent, since
        // bindString takes no null.
        if (value.getVendorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVendorId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedBy());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVendorName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedDate());
        }
        if (value.getVendorCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVendorCode());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedDate());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllVendors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VendorDetails";
        return _query;
      }
    };
  }

  @Override
  public void insertVendors(final List<VendorDetails> vendorDetails) {
    // One transaction for the list means a conflict on any vendor rolls back all vendors inserted
    // in that call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVendorDetails.insert(vendorDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVendors() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. The finally block ends the transaction, rolling back on
    // failure, and then returns the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVendors.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVendors.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VendorDetails>> getVendorDetails() {
    final String _sql = "SELECT * FROM VendorDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after any change to VendorDetails. The query has no ORDER BY, so list order is
    // whatever SQLite returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VendorDetails"}, false, new Callable<List<VendorDetails>>() {
      @Override
      public List<VendorDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // An empty table yields an empty list, not null.
          final List<VendorDetails> _result = new ArrayList<VendorDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VendorDetails _item;
            _item = new VendorDetails();
            _item.setVendorId(_cursor.getString(_cursorIndexOfVendorId));
            _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
            _item.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            _item.setVendorName(_cursor.getString(_cursorIndexOfVendorName));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setVendorCode(_cursor.getString(_cursorIndexOfVendorCode));
            _item.setUpdatedDate(_cursor.getString(_cursorIndexOfUpdatedDate));
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            final int _tmp;
            // Any non-zero stored value reads back as selected. For example, 1 or 2 give true and
            // 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.setSelected(_tmp != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is collected, because every re-run
        // reuses it.
        _statement.release();
      }
    });
  }
}

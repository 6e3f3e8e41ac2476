/*
 * Room DAO for login_table. insertUser replaces any row with the same key, and both reads return
 * LiveData ordered by rowId: one gives all users, the other the first row whose user_id matches.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ge.fieldwork.local.entities.LoginTable;

import java.util.List;

@Dao
public interface LoginDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(LoginTable... loginTables);

    @Query("select * from login_table ORDER BY rowId ASC")
    LiveData<List<LoginTable>> getAllUser();

    /**
     * Same query as InspectionDao.getUser; it emits null when no user matches.
     */
    @Query("select * from login_table where user_id like :userId ORDER BY rowId ASC")
    LiveData<LoginTable> getUser(String userId);
}

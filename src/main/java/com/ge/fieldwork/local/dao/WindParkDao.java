/*
 * Declares the Room queries for wind park projects and their turbines. Bulk inserts silently skip
 * conflicting rows. One statement deletes all project rows, another stamps one project's last
 * selected time, and the rest are LiveData reads that refresh when their table changes.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.local.entities.WindParkTurbineDetails;

import java.util.List;

/**
 * WindPark entities live in their own wind_park_project_details and WindParkTurbineDetails tables,
 * which WindParkDao_Impl reads and writes.
 */
@Dao
public interface WindParkDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertWindParks(List<WindParkProjectDetails> wind_parks);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertWindParkTurbines(List<WindParkTurbineDetails> wind_park_turbines);

    /**
     * Removes project rows only; rows in WindParkTurbineDetails stay.
     */
    @Query("DELETE FROM wind_park_project_details")
    void deleteAllWindParks();

    /**
     * A null projectId matches no row, so nothing is updated.
     */
    @Query("UPDATE wind_park_project_details SET lastSelectedDateTime = :lastSelectedDateTime WHERE id = :projectId")
    void updateLastSelectedDateTime(String projectId, String lastSelectedDateTime);

    /**
     * Times sort as text, and SQLite places NULL last in descending order.
     */
    @Query("SELECT * FROM wind_park_project_details ORDER BY lastSelectedDateTime DESC")
    LiveData<List<WindParkProjectDetails>> getAllWindParks();

    @Query("SELECT count(*) FROM wind_park_project_details")
    LiveData<Integer> getWindParksCount();

    @Query("SELECT * FROM WindParkTurbineDetails WHERE projectId = :projectId")
    LiveData<List<WindParkTurbineDetails>> getWindParkTurbines(String projectId);

    @Query("SELECT count(*) FROM WindParkTurbineDetails")
    LiveData<Integer> getWindParkTurbinesCount();

}

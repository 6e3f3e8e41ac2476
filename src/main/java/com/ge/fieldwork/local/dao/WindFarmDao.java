/*
 * Declares Room operations for wind farm projects and their turbines. Projects are listed as
 * LiveData ordered by last_accessed, with newest first, can be counted, replaced in bulk or
 * cleared. Turbines are read per wind_farm_id and written from a Set. A single update stamps a
 * project's last_accessed from a String.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;

import java.util.List;
import java.util.Set;

@Dao
public interface WindFarmDao {

    /**
     * Sorts by the stored last_accessed values, which updateLastSelectedDateTime writes from a
     * String, in descending order.
     */
    @Query("SELECT * FROM wind_farm_project_details ORDER BY last_accessed DESC")
    LiveData<List<WindFarmProjectDetails>> getAllWindFarms();

    /**
     * REPLACE overwrites a project whose key clashes instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWindFarms(List<WindFarmProjectDetails> windFarmProjectDetails);

    @Query("DELETE FROM wind_farm_project_details")
    public void deleteAllWindFarms();

    /**
     * Emits the row count, which is 0 on an empty table and never null.
     */
    @Query("SELECT count(*) FROM wind_farm_project_details")
    LiveData<Integer> getWindFarmsCount();

    @Query("SELECT * FROM wind_farm_turbine_details WHERE wind_farm_id = :windFarmId")
    LiveData<List<WindFarmTurbineDetails>> getWindFarmTurbines(String windFarmId);

    /**
     * Takes a Set, so elements equal under equals collapse before insert. Key clashes replace
     * stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWindFarmTurbines(Set<WindFarmTurbineDetails> windFarmTurbineDetails);

    /**
     * A windFarmID with no matching row changes nothing and raises no error.
     */
    @Query("UPDATE wind_farm_project_details SET last_accessed = :dateTime WHERE wind_farm_id = :windFarmID")
    public void updateLastSelectedDateTime(String windFarmID,String dateTime);



}

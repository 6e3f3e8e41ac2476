/*
 * Room DAO for turbine rows. It observes every row of windfarmturbinedetails as LiveData and
 * inserts one or more turbines, skipping any row whose insert conflicts.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;

import java.util.List;

@Dao
public interface WindFarmTurbineDao {
    @Query("SELECT * FROM windfarmturbinedetails")
    LiveData<List<WindFarmTurbineDetails>> getAllWindFarmTurbines();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertUser(WindFarmTurbineDetails... windFarmTurbineDetails);
}

/*
 * Declares the Room operations on optional_equipment_details: batch insert that fails on conflict,
 * deleting all rows or one asset_id, a per-turbine LiveData query, and a LiveData of the highest
 * asset_id.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ge.fieldwork.local.entities.OptionalEquipmentDetails;

import java.util.List;

@Dao
public interface OptionalEquipmentDao {

    /**
     * ABORT makes a clashing row fail the insert. Because the batch runs in one transaction, none
     * of that batch's rows remain.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertOptionalEquipments(List<OptionalEquipmentDetails> optionalEquipmentDetails);

    @Query("DELETE FROM optional_equipment_details")
    public void deleteAllOptionalEquipments();

    @Query("DELETE FROM optional_equipment_details WHERE asset_id=:assetId")
    public void delete(int assetId);

    @Query("SELECT * FROM optional_equipment_details where turbine_id = :turbineId")
    LiveData<List<OptionalEquipmentDetails>> getOptionalEquipmentsForTurbine(String turbineId);

    /**
     * MAX yields NULL on an empty table, hence the nullable Integer.
     */
    @Query("SELECT MAX(asset_id) FROM optional_equipment_details")
    LiveData<Integer> getLastOptionalEquipmentAssetId();


}

/*
 * Declares Room operations on VendorDetails: a list insert that fails on conflict, deleting every
 * vendor, and a LiveData of all vendor rows.
 */
package com.ge.fieldwork.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ge.fieldwork.local.entities.VendorDetails;

import java.util.List;

@Dao
public interface VendorDao {


    /**
     * A clashing vendor row aborts the insert instead of replacing the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertVendors(List<VendorDetails> vendorDetails);

    @Query("DELETE FROM VendorDetails")
    void deleteAllVendors();

    @Query("SELECT * FROM VendorDetails")
    LiveData<List<VendorDetails>> getVendorDetails();

}

/*
 * Holds three text values, a record count, an asset id and a last-sync time, with getters and
 * setters only. With no annotations, Gson keys them by these exact field names.
 */
package com.ge.fieldwork.remote.models;

public class OptionalEquipmentBody {
    /**
     * A count held as text, for example "100"; parse it before using it as a number.
     */
    private String numberOfRecords;
    private String optAssetId;
    /**
     * No format is checked or applied to this time value here.
     */
    private String lastsyncedDateTime;

    public String getLastsyncedDateTime() {
        return lastsyncedDateTime;
    }

    public void setLastsyncedDateTime(String lastsyncedDateTime) {
        this.lastsyncedDateTime = lastsyncedDateTime;
    }

    public String getNumberOfRecords() {
        return numberOfRecords;
    }

    public void setNumberOfRecords(String numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    public String getOptAssetId() {
        return optAssetId;
    }

    public void setOptAssetId(String optAssetId) {
        this.optAssetId = optAssetId;
    }
}

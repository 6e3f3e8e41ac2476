/*
 * Links an asset id and an optional equipment id, both ints, to a turbine id held as a string.
 */
package com.ge.fieldwork.local.entities;

public class OptionalEquipmentDetails {

    /**
     * Primitive ints, so both read 0 until set, and 0 cannot be told apart from an unset id.
     */
    private int assetId;
    private int optionalEquipmentId;

    public String getTurbineId() {
        return turbineId;
    }

    public void setTurbineId(String turbineId) {
        this.turbineId = turbineId;
    }

    /**
     * Text, unlike the two numeric ids, and nothing here converts between them.
     */
    private String turbineId;

    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public int getOptionalEquipmentId() {
        return optionalEquipmentId;
    }

    public void setOptionalEquipmentId(int optionalEquipmentId) {
        this.optionalEquipmentId = optionalEquipmentId;
    }

    @Override
    public String toString() {
        return "OptionalEquipmentDetails{" +
                "assetId=" + assetId +
                ", turbineId='" + turbineId + '\'' +
                ", optionalEquipmentId=" + optionalEquipmentId +
                '}';
    }
}

/*
 * Mutable holder for one vendor: nine String fields and a selection flag, each with a getter and
 * setter that store and return values unchanged. toString prints all ten fields in declaration
 * order.
 */
package com.ge.fieldwork.local.entities;

/**
 * Plain holder for one vendor, deselected by default.
 */
public class VendorDetails {

    private String vendorId;
    private String createdBy;
    private String updatedBy;
    private String vendorName;
    /**
     * Free text; no email format is checked.
     */
    private String email;
    private String createdDate;
    private String vendorCode;
    /**
     * createdDate and updatedDate are plain text, and nothing here keeps one in order with the
     * other.
     */
    private String updatedDate;
    private String address;
    /**
     * The initializer matches Java's default for boolean, so a new vendor starts unselected either
     * way. The accessor pair isSelected and setSelected names the bean property selected.
     */
    private boolean isSelected=false;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // The flag prints unquoted as true or false, while the String fields are quoted.
        return "VendorDetails{" +
                "vendorId='" + vendorId + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", vendorName='" + vendorName + '\'' +
                ", email='" + email + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", vendorCode='" + vendorCode + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", address='" + address + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

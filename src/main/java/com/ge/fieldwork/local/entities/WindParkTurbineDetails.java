/*
 * Mutable holder for one turbine row with plain getters and setters, written and read by
 * WindParkDao_Impl.
 */
package com.ge.fieldwork.local.entities;

/**
 * Plain holder for one turbine in a wind park project, deselected by default.
 */
public class WindParkTurbineDetails {

    /**
     * Starts at 0, which the DAO's insert turns into NULL through nullif; any nonzero id is
     * written as it is.
     */
    private int id;
    private String turbineId;
    private String turbinePadNumber;
    /**
     * getWindParkTurbines returns only rows whose projectId equals the text it is given, so this
     * must match the project's projectId exactly.
     */
    private String projectId;
    private boolean isSelected=false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTurbineId() {
        return turbineId;
    }

    public void setTurbineId(String turbineId) {
        this.turbineId = turbineId;
    }

    public String getTurbinePadNumber() {
        return turbinePadNumber;
    }

    public void setTurbinePadNumber(String turbinePadNumber) {
        this.turbinePadNumber = turbinePadNumber;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "WindParkTurbineDetails{" +
                "id=" + id +
                ", turbineId='" + turbineId + '\'' +
                ", turbinePadNumber='" + turbinePadNumber + '\'' +
                ", projectId='" + projectId + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

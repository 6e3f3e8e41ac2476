/*
 * Mutable holder for one wind park project with plain getters and setters. WindParkDao_Impl binds
 * its fields into the wind_park_project_details table and fills them back from it.
 */
package com.ge.fieldwork.local.entities;

/**
 * Plain holder for one wind park project; the selected flag defaults to false, and the
 * date-times are kept as text in whatever format the caller supplies.
 */
public class WindParkProjectDetails {

    /**
     * WindParkDao_Impl writes this to the table's id column, and updateLastSelectedDateTime picks
     * its row by matching that column.
     */
    private String projectId;
    private String projectCity;
    private String projectCountry;
    private String projectName;
    private String syncDateTime;
    /**
     * getAllWindParks orders by this text, highest first, and updateLastSelectedDateTime rewrites
     * it, so its format decides list order. A null value puts the project last.
     */
    private String lastSelectedDateTime;
    /**
     * Written to the table as 1 or 0 and read back as true for any nonzero value.
     */
    private boolean isSelected=false;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectCity() {
        return projectCity;
    }

    public void setProjectCity(String projectCity) {
        this.projectCity = projectCity;
    }

    public String getProjectCountry() {
        return projectCountry;
    }

    public void setProjectCountry(String projectCountry) {
        this.projectCountry = projectCountry;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSyncDateTime() {
        return syncDateTime;
    }

    public void setSyncDateTime(String syncDateTime) {
        this.syncDateTime = syncDateTime;
    }

    public String getLastSelectedDateTime() {
        return lastSelectedDateTime;
    }

    public void setLastSelectedDateTime(String lastSelectedDateTime) {
        this.lastSelectedDateTime = lastSelectedDateTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "WindParkProjectDetails{" +
                "projectId='" + projectId + '\'' +
                ", projectCity='" + projectCity + '\'' +
                ", projectCountry='" + projectCountry + '\'' +
                ", projectName='" + projectName + '\'' +
                ", syncDateTime='" + syncDateTime + '\'' +
                ", lastSelectedDateTime='" + lastSelectedDateTime + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

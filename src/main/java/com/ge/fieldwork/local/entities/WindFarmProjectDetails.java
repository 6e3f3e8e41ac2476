/*
 * Carries one wind farm project's location and name, an action token, a pad number, a turbine
 * serial, two timestamps and a selection flag. Every value except the flag is a plain string held
 * without parsing or checks, and toString prints each field for logging.
 */
package com.ge.fieldwork.local.entities;

public class WindFarmProjectDetails {

    private String projectId;
    private String projectCity;
    private String projectCountry;
    private String projectName;
    private String projectActionToken;
    private String projectPadNumber;
    private String projectTurbineSerial;
    /**
     * syncDateTime and lastSelectedDateTime are stored as text with no enforced format, so any
     * comparison or ordering of them depends on how callers write the strings.
     */
    private String syncDateTime;
    private String lastSelectedDateTime;
    /**
     * Each new instance starts unselected. The isSelected/setSelected pair follows the JavaBeans
     * boolean convention, so the bean property is named selected rather than isSelected.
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

    public String getProjectActionToken() {
        return projectActionToken;
    }

    public void setProjectActionToken(String projectActionToken) {
        this.projectActionToken = projectActionToken;
    }

    public String getProjectPadNumber() {
        return projectPadNumber;
    }

    public void setProjectPadNumber(String projectPadNumber) {
        this.projectPadNumber = projectPadNumber;
    }

    public String getProjectTurbineSerial() {
        return projectTurbineSerial;
    }

    public void setProjectTurbineSerial(String projectTurbineSerial) {
        this.projectTurbineSerial = projectTurbineSerial;
    }

    public String getSyncDateTime() {
        return syncDateTime;
    }

    public void setSyncDateTime(String syncDateTime) {
        this.syncDateTime = syncDateTime;
    }

    public String getLastSelectedDateTime()
    {
        return lastSelectedDateTime;
    }

    public void setLastSelectedDateTime(String lastSelectedDateTime)
    {
        this.lastSelectedDateTime=lastSelectedDateTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Quotes each string field but prints the boolean bare; a null string shows as null inside
        // its quotes.
        return "WindFarmProjectDetails{" +
                "projectId='" + projectId + '\'' +
                ", projectCity='" + projectCity + '\'' +
                ", projectCountry='" + projectCountry + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectActionToken='" + projectActionToken + '\'' +
                ", projectPadNumber='" + projectPadNumber + '\'' +
                ", projectTurbineSerial='" + projectTurbineSerial + '\'' +
                ", syncDateTime='" + syncDateTime + '\'' +
                ", lastSelectedDateTime='" + lastSelectedDateTime + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

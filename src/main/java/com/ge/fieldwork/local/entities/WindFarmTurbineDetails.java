/*
 * Holds one turbine's numeric row id, turbine id, pad number, owning project id and a selection
 * flag, with a hash built only from the turbine id and pad number.
 */
package com.ge.fieldwork.local.entities;

public class WindFarmTurbineDetails {

    private int id;
    private String turbineId;
    private String turbinePadNumber;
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
    public int hashCode() {
        // Starts at 17 and adds the hash of each non-null field, so a null field contributes
        // nothing; with both fields null the result is 17. Addition ignores order, so swapping the
        // turbine id and pad number values gives the same hash. id, projectId and isSelected do
        // not affect it.
        int result = 17;
        if (turbineId != null)
            result = result + turbineId.hashCode();
        if (turbinePadNumber != null)
            result = result + turbinePadNumber.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WindFarmTurbineDetails{" +
                "id=" + id +
                ", turbineId='" + turbineId + '\'' +
                ", turbinePadNumber='" + turbinePadNumber + '\'' +
                ", projectId='" + projectId + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

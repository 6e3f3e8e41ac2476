/*
 * Describes one form for a selected item. It holds the form's id, name, checklist type, section
 * count, project applicability, version number and version list, the chosen hierarchy's name and
 * code, and a comma-joined composite of form id and selected item id. setFormIdSelectedItemId sets
 * that composite and both of its parts together. The plain setters change one field each, so the
 * composite matches formId and selectedItemId only if that method ran last for them.
 */
package com.ge.fieldwork.local.entities;

public class FormDetails {

    private String formId;

    private String selectedItemId;

    /**
     * Kept as text, so any code that counts sections must parse it. Nothing here validates it.
     */
    private String sectionCount;

    private String projectApplicability;

    private String formName;

    private String checkListType;

    /**
     * versionNo and versionList are separate strings. Nothing here checks that the number appears
     * in the list or splits the list.
     */
    private String versionNo;

    private String versionList;

    /**
     * Set whole through setIdSelectedItemId or built by setFormIdSelectedItemId. The first path
     * leaves formId and selectedItemId unchanged.
     */
    private String idSelectedItemId;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getIdSelectedItemId() {
        return idSelectedItemId;
    }

    public void setIdSelectedItemId(String idSelectedItemId) {
        this.idSelectedItemId = idSelectedItemId;
    }

    /**
     * Both arguments must be non-null, because String.concat throws NullPointerException
     * otherwise. The join is computed before any field is assigned. For "F3" and "S9" the
     * composite becomes "F3,S9".
     */
    public void setFormIdSelectedItemId(String formId, String selectedItemId){
        this.idSelectedItemId = formId.concat(",").concat(selectedItemId);
        setFormId(formId);
        setSelectedItemId(selectedItemId);
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    public String getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(String sectionCount) {
        this.sectionCount = sectionCount;
    }

    public String getProjectApplicability() {
        return projectApplicability;
    }

    public void setProjectApplicability(String projectApplicability) {
        this.projectApplicability = projectApplicability;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getCheckListType() {
        return checkListType;
    }

    public void setCheckListType(String checkListType) {
        this.checkListType = checkListType;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionList() {
        return versionList;
    }

    public void setVersionList(String versionList) {
        this.versionList = versionList;
    }

    /**
     * The hierarchy name and code are independent of the composite and of each other, and neither
     * is derived here.
     */
    private String selectedHierarchyName;

    public String getSelectedHierarchyName() {
        return selectedHierarchyName;
    }

    public void setSelectedHierarchyName(String selectedHierarchyName) {
        this.selectedHierarchyName = selectedHierarchyName;
    }

    private String selectedHierarchyCode;

    public String getSelectedHierarchyCode() {
        return selectedHierarchyCode;
    }

    public void setSelectedHierarchyCode(String selectedHierarchyCode) {
        this.selectedHierarchyCode = selectedHierarchyCode;
    }

    /**
     * Lists every field, and unset ones print as null.
     */
    @Override
    public String toString() {
        return "FormDetails{" +
                "formId='" + formId + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", sectionCount='" + sectionCount + '\'' +
                ", projectApplicability='" + projectApplicability + '\'' +
                ", formName='" + formName + '\'' +
                ", checkListType='" + checkListType + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", versionList='" + versionList + '\'' +
                ", idSelectedItemId='" + idSelectedItemId + '\'' +
                ", selectedHierarchyName='" + selectedHierarchyName + '\'' +
                ", selectedHierarchyCode='" + selectedHierarchyCode + '\'' +
                '}';
    }
}

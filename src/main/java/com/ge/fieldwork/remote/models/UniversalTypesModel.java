/*
 * Plain in-memory node for a hierarchy of items. Each node holds string values such as item,
 * parent, component and form ids, a name, a level and a type, plus its own list of child nodes.
 * There are no Gson annotations, so any JSON mapping uses the field names as keys. toString prints
 * the node and then recurses into every child.
 */
package com.ge.fieldwork.remote.models;

import java.util.ArrayList;
import java.util.List;

public class UniversalTypesModel {


    private String itemId;
    private String itemName;
    private String uniqueCode;
    private String parentId;
    private String respId;
    private String componentId;
    private String inspectionType;
    private String level;
    private String origId;
    private String random;
    private String componentType;
    private String formId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRespId() {
        return respId;
    }

    public void setRespId(String respId) {
        this.respId = respId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getOrigId() {
        return origId;
    }

    public void setOrigId(String origId) {
        this.origId = origId;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }




    /**
     * Starts as an empty ArrayList, so a new node can take children through
     * getUniversalTypesModelList().add(...) without a null check. Setting the list to null makes
     * toString throw a NullPointerException.
     */
    private List<UniversalTypesModel> universalTypesModelList = new ArrayList<>();

    public List<UniversalTypesModel> getUniversalTypesModelList() {
        return universalTypesModelList;
    }

    public void setUniversalTypesModelList(List<UniversalTypesModel> universalTypesModelList) {
        this.universalTypesModelList = universalTypesModelList;
    }


    /**
     * Only itemId, itemName and the children are printed. List.toString calls toString on each
     * child, so the text nests. For example, a node with id "1", name "A" and no children gives
     * "Item ID -> 1\nItem Name -> A\nModel list -> []\n", and each child's three lines appear
     * inside its parent's brackets, separated by ", ".
     */
    @Override
    public String toString() {
        return "Item ID -> "+itemId+ "\n" + "Item Name -> "+itemName+"\nModel list -> "+universalTypesModelList.toString()+"\n";
    }
}

package com.ge.fieldwork.custom.imageeditor.edit_item;

/**
 * One item drawn on the DrawingView; every item carries the colour it is painted with.
 */
public abstract class BaseEditItem {

    private int paintColor;

    protected BaseEditItem(int paintColor) {
        this.paintColor = paintColor;
    }

    public int getPaintColor() {
        return paintColor;
    }

    /**
     * Changes the colour of an item already drawn; anyone holding the item sees the new colour.
     */
    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }
}

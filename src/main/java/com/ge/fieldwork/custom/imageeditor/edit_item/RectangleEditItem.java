/*
 * Stores a rectangle as two opposite corners, (x1, y1) and (x2, y2), plus its paint colour. The
 * constructor keeps the corners exactly as given and does not sort them, so x1 may be larger than
 * x2 and y1 larger than y2. Each coordinate has its own setter, so a drag can move one corner one
 * axis at a time.
 */
package com.ge.fieldwork.custom.imageeditor.edit_item;

/**
 * A rectangle given by two opposite corners, in the order they were drawn.
 */
public class RectangleEditItem extends BaseEditItem {

    /**
     * Corner 1 is the first pair passed to the constructor; nothing here keeps it the top-left.
     */
    private float pointX1;
    private float pointY1;
    private float pointX2;
    private float pointY2;

    public RectangleEditItem(int color, float x1, float y1, float x2, float y2) {
        super(color);
        this.pointX1 = x1;
        this.pointY1 = y1;
        this.pointX2 = x2;
        this.pointY2 = y2;
    }

    public float getPointX1() {
        return pointX1;
    }

    public void setPointX1(float pointX1) {
        this.pointX1 = pointX1;
    }

    public float getPointY1() {
        return pointY1;
    }

    public void setPointY1(float pointY1) {
        this.pointY1 = pointY1;
    }

    public float getPointX2() {
        return pointX2;
    }

    public void setPointX2(float pointX2) {
        this.pointX2 = pointX2;
    }

    public float getPointY2() {
        return pointY2;
    }

    public void setPointY2(float pointY2) {
        this.pointY2 = pointY2;
    }
}

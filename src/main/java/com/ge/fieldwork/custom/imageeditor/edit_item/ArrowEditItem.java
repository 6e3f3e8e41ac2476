/*
 * Holds one arrow's data: the colour through BaseEditItem, the outline path, and the tail and tip
 * points. The setters change the path and the points independently; nothing here rebuilds one from
 * the other.
 */
package com.ge.fieldwork.custom.imageeditor.edit_item;

import android.graphics.Path;

/**
 * A block arrow: its outline path plus the tail (x1, y1) and tip (x2, y2) it was built from.
 */
public class ArrowEditItem extends BaseEditItem {

    /**
     * Kept by reference, so later changes to the passed Path show here too.
     */
    private Path path;
    private float x1;
    private float y1;
    private float x2;
    private float y2;

    public ArrowEditItem(int color, Path path, float x1, float y1, float x2, float y2) {
        super(color);
        this.path = path;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public float getX1() {
        return x1;
    }

    public void setX1(float x1) {
        this.x1 = x1;
    }

    public float getY1() {
        return y1;
    }

    public void setY1(float y1) {
        this.y1 = y1;
    }

    public float getX2() {
        return x2;
    }

    public void setX2(float x2) {
        this.x2 = x2;
    }

    public float getY2() {
        return y2;
    }

    public void setY2(float y2) {
        this.y2 = y2;
    }
}

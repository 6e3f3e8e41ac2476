package com.ge.fieldwork.custom.imageeditor.edit_item;

/**
 * A point with float coordinates, used to build arrow outlines.
 */
public class Point {
    /**
     * Public mutable fields and no constructor, so both start at 0.
     */
    public float x;
    public float y;
}

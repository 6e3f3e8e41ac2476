/*
 * Holds one free-hand stroke as an android Path, together with the paint colour kept by
 * BaseEditItem.
 */
package com.ge.fieldwork.custom.imageeditor.edit_item;

import android.graphics.Path;

/**
 * A free-hand brush stroke.
 */
public class BrushEditItem extends BaseEditItem {

    private final Path path;

    public BrushEditItem(int color, Path path) {
        super(color);
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}

/*
 * Callback that receives the file path of a selected image.
 */
package com.ge.fieldwork.view.components;

public interface OnImageSelection {
    void onImageSelected(String imagePath);
}

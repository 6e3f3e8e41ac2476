/*
 * Callback that receives the URI of an image to delete.
 */
package com.ge.fieldwork.view.components;

import android.net.Uri;

public interface OnImageDeletion {
    void onDelete(Uri imageUri);
}

/*
 * Callback that reports an edited image's previous URI and its new path.
 */
package com.ge.fieldwork.view.components;

import android.net.Uri;

public interface OnImageEdition {
    void onImageEdited(Uri oldImageUri, String newImageUri);
}

/*
 * Replaces androidx.databinding.adapters.ImageViewBindingAdapter from
 * androidx.databinding:databinding-adapters, which is not served. Only setImageDrawable is used.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}

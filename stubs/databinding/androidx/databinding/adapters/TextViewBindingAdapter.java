/*
 * Replaces androidx.databinding.adapters.TextViewBindingAdapter from
 * androidx.databinding:databinding-adapters, which is not served. Only setText is used.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless it is unchanged (null and empty count as equal), keeping cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null || text.length() == 0) {
            if (oldText.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}

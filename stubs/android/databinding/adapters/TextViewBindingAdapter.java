/*
 * Stand-in for android.databinding.adapters.TextViewBindingAdapter (data-binding adapters library of the
 * Android Gradle plugin, which no registry serves here), written for this project from its callers.
 */
package android.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapter for android:text. */
public class TextViewBindingAdapter {

    /** Sets the text only when it differs, so the cursor and listeners are left alone on a rebind. */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}

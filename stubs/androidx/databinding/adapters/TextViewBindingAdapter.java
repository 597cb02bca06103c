// Replacement of the androidx data-binding adapters (androidx.databinding:databinding-adapters), written from
// its callers in this app: android:text in the generated bindings.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Unlike the library class, no inverse getter for two-way android:text binding.
 */
public class TextViewBindingAdapter {
    /** Sets the text only when it changed, so a rebind does not reset the cursor or a marquee. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}

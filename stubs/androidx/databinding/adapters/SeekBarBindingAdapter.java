// Replacement of the androidx data-binding adapters (androidx.databinding:databinding-adapters), written from
// its callers in this app: android:progress on SeekBars in the generated bindings.
package androidx.databinding.adapters;

import android.widget.SeekBar;

/**
 * Unlike the library class, no listener adapters or inverse binding.
 */
public class SeekBarBindingAdapter {
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}

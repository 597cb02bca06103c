/*
 * Keeps one ProgressDialog and its text in static fields shared by the whole app. show replaces
 * the dialog, setMessage updates both the stored text and the live dialog, and dismiss clears the
 * reference.
 */
package com.zaltatro.efile.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Static holder for the one loading dialog of the app. setMessage may come before show (the text
 * is kept for it) or while the dialog shows (the text changes in place); a percent above 0 is
 * added after the text.
 */
public class MyLoadingDialog {
    private static ProgressDialog dialog = null;
    private static String mMessage = "";

    public static void setMessage(int percent, String msg) {
        // Example: 45 and "Loading" give "Loading 45%"; a percent of 0 or below gives the text
        // alone.
        mMessage = percent > 0 ? msg + " " + percent + "%" : msg;
        if (dialog != null) {
            dialog.setMessage(mMessage);
        }
    }

    /**
     * A dialog still open from an earlier show is closed first, so only one is ever on screen.
     */
    public static void show(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(mMessage);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            // A context without a window (a service, a finished activity) cannot show it.
            e.printStackTrace();
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The reference is cleared even when the dialog was not showing, so a later setMessage
        // only stores the text.
        dialog = null;
    }
}

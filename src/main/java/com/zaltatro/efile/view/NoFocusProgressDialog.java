/*
 * Keeps at most one ProgressDialog in a static field. show() first closes any earlier dialog and
 * then builds a new one for the given context. setMessage() writes only while that dialog is
 * showing. dismiss() always drops the reference, so the next show() starts fresh.
 */
package com.zaltatro.efile.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * Static holder for the progress dialog shown while a stream opens. Its window is not focusable,
 * so key events keep reaching the player underneath; one dialog is shared by all callers.
 */
public class NoFocusProgressDialog {
    /**
     * Shared by every caller; null whenever no dialog has been shown since the last dismiss().
     */
    private static ProgressDialog dialog = null;

    public static void show(Context context) {
        // Closing the old dialog first means a second show() replaces the dialog instead of
        // stacking another one over it.
        dismiss();
        dialog = new ProgressDialog(context);
        // Passing the same value as flag and mask turns on only FLAG_NOT_FOCUSABLE and leaves the
        // window's other flags unchanged.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCanceledOnTouchOutside(false);
        // If show() throws, the trace is printed and the dialog stays not showing, so isShow() is
        // false and setMessage() skips it.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The title is put in front of the message (the players pass "" and the net speed).
     */
    public static void setMessage(String title, String msg) {
        if (isShow()) {
            dialog.setMessage(title + msg);
        }
    }

    public static void dismiss() {
        if (isShow()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when nothing was showing, so a dialog whose show() failed is released as
        // well.
        dialog = null;
    }
}

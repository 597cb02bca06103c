/*
 * Shows one small overlay for network speed. It is kept in static fields, so at most one is
 * tracked across the process, and each show call replaces the one on screen. show places it at the
 * top right with fixed text. showLeft (top left) and showTimer (top right) read the speed from an
 * IjkVideoView and start a one-second Timer. The Timer thread posts the new text onto the message
 * view's thread. setMessage, dismiss and a cancel each stop that Timer, so calling setMessage
 * after showLeft or showTimer freezes the refresh. The Context given to a show method is cast to
 * Activity, and dismiss only acts for the Context that last showed the overlay.
 */
package com.zaltatro.efile.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.controls.ijk.InfoHudViewHolder;
import com.zaltatro.efile.utils.LogsOut;

import java.util.Timer;
import java.util.TimerTask;

public class SpeedProgressDialog {
    private static final String TAG = "SpeedProgressDialog";
    /**
     * The dialog now tracked. A show call overwrites it, so earlier dialogs are no longer
     * reachable from here.
     */
    private static ProgressDialog dialog = null;
    /**
     * The text view inside the current dialog's content. The timer task reads it again on every
     * tick through getMessageView.
     */
    private static TextView mMessage = null;
    private static Timer timer;
    private static TimerTask task;
    /**
     * Set only after dialog.show() succeeds. dismiss compares against it, so a call from a
     * different screen leaves the overlay showing.
     */
    private static Context myContext = null;

    public SpeedProgressDialog() {

    }

    /**
     * Accessors that let the timer task read whatever dialog and view are current on each tick,
     * rather than the ones captured when the task was created.
     */
    static ProgressDialog getDialog() {
        return dialog;
    }

    static TextView getMessageView() {
        return mMessage;
    }

    /**
     * The timer is stopped even when the Context does not match and the dialog stays up, so its
     * text stops refreshing. Exceptions from closing the window are caught and printed.
     */
    public static void dismiss(Context context) {
        stopTime();
        if (dialog != null && dialog.isShowing()) {
            try {
                if (myContext == context) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Run from the cancel listener that showLeft and showTimer install, so a back-key cancel also
     * stops the Timer.
     */
    static void handleCancel() {
        stopTime();
    }

    public static boolean isShow() {
        if (dialog != null && dialog.isShowing())
            return true;
        return false;
    }


    /**
     * Stops the Timer first so the next tick cannot overwrite the new text. Does nothing when no
     * dialog is showing.
     */
    public static void setMessage(String msg) {
        stopTime();
        if (dialog != null && dialog.isShowing() && mMessage != null) {
            mMessage.setText(msg);
            mMessage.invalidate();
        }
    }

    /**
     * The x and y offsets are measured from the top-right corner because of the gravity set below.
     * This variant installs no cancel listener and starts no Timer.
     */
    public static void show(Context context, String msg, int x, int y) {

        LogsOut.v(TAG, "显示网速控件");
        stopTime();
        // A dialog that is showing is dismissed and dropped before a new one is built. A dialog
        // that exists but is hidden is simply overwritten.
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog = null;
            }
        }
        dialog = new ProgressDialog(context, R.style.DialogTheme);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_speed_item, null);

        dialog.getWindow().getAttributes().gravity = Gravity.TOP | Gravity.RIGHT;
        dialog.getWindow().getAttributes().x = x;
        dialog.getWindow().getAttributes().y = y;
        // With FLAG_NOT_FOCUSABLE, key events keep going to the window underneath, so the overlay
        // never takes focus from the screen that owns it.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing FLAG_DIM_BEHIND, together with the transparent background, leaves the content
        // behind the overlay undimmed.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog != null && !dialog.isShowing() && context != null) {
            try {
                // A Context that is not an Activity throws ClassCastException here. The exception
                // is caught, so the dialog is not shown and myContext keeps its old value.
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.show();
                    myContext = context;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The content is set whether or not show succeeded, so mMessage always points into the
        // newest dialog.
        dialog.setContentView(v);
        mMessage = (TextView) v.findViewById(R.id.message);
        mMessage.setText(msg);
        ImageView speedIv = v.findViewById(R.id.speed_iv);
        // The speed icon is made visible only when login info exists and reports CDN. Otherwise it
        // keeps whatever visibility the layout gives it.
        if (SeparateS1Product.getLoginSuccessInfo() != null && SeparateS1Product.getLoginSuccessInfo().isCdn()) {
            speedIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same build and show steps as show, but anchored at the top left. The first text comes from
     * the player's current speed, and the method ends by starting the one-second refresh.
     */
    public static void showLeft(Context context, IjkVideoView view, int x, int y) {

        LogsOut.v(TAG, "显示网速控件");
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog = null;
            }
        }
        dialog = new ProgressDialog(context, R.style.DialogTheme);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_speed_item, null);
        dialog.getWindow().getAttributes().gravity = Gravity.TOP | Gravity.LEFT;
        dialog.getWindow().getAttributes().x = x;
        dialog.getWindow().getAttributes().y = y;
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog != null && !dialog.isShowing() && context != null) {
            try {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.show();
                    myContext = context;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dialog.setContentView(v);

        mMessage = (TextView) v.findViewById(R.id.message);
        mMessage.setText(InfoHudViewHolder.formatedSpeed(view.getSpeed(), 1000));
        ImageView speedIv = v.findViewById(R.id.speed_iv);
        if (SeparateS1Product.getLoginSuccessInfo() != null && SeparateS1Product.getLoginSuccessInfo().isCdn()) {
            speedIv.setVisibility(View.VISIBLE);
        }
        // Cancelling, for example with the back key, stops the refresh Timer. A plain dismiss goes
        // through dismiss(Context) instead.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface paramDialogInterface) {
                LogsOut.v(TAG, "网速框取消");
                handleCancel();
            }
        });
        //开始定时刷新
        startTime(view);
    }

    /**
     * Identical to showLeft except that it is anchored at the top right, like show.
     */
    public static void showTimer(Context context, IjkVideoView view, int x, int y) {

        LogsOut.v(TAG, "显示网速控件");
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog = null;
            }
        }
        dialog = new ProgressDialog(context, R.style.DialogTheme);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_speed_item, null);

        dialog.getWindow().getAttributes().gravity = Gravity.TOP | Gravity.RIGHT;
        dialog.getWindow().getAttributes().x = x;
        dialog.getWindow().getAttributes().y = y;
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog != null && !dialog.isShowing() && context != null) {
            try {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.show();
                    myContext = context;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dialog.setContentView(v);

        mMessage = (TextView) v.findViewById(R.id.message);
        mMessage.setText(InfoHudViewHolder.formatedSpeed(view.getSpeed(), 1000));
        ImageView speedIv = v.findViewById(R.id.speed_iv);
        if (SeparateS1Product.getLoginSuccessInfo() != null && SeparateS1Product.getLoginSuccessInfo().isCdn()) {
            speedIv.setVisibility(View.VISIBLE);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface paramDialogInterface) {
                LogsOut.v(TAG, "网速框取消");
                handleCancel();
            }
        });
        //开始定时刷新
        startTime(view);

    }

    /**
     * Any previous Timer is cancelled first, so at most one refresh runs at a time. The task runs
     * at once, then every 1000 ms.
     */
    private static void startTime(IjkVideoView view) {
        stopTime();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    // The Timer runs on its own thread, so the text change is posted to the view's
                    // thread. The runnable reads getMessageView again when it runs.
                    if (getDialog() != null && getDialog().isShowing() && getMessageView() != null) {
                        getMessageView().post(new Runnable() {
                            @Override
                            public void run() {
                                LogsOut.v(TAG, "定时器");
                                getMessageView().setText(InfoHudViewHolder.formatedSpeed(view.getSpeed(), 1000));
                                getMessageView().invalidate();
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        //每秒调用一次的定时器
        timer.schedule(task, 0, 1000);
    }

    /**
     * Cancelling the Timer discards its scheduled task, and nulling the field makes repeated calls
     * harmless.
     */
    private static void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

}

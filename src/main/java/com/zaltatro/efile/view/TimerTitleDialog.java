/*
 * Shows one non-focusable, transparent, undimmed title overlay at given window offsets and closes
 * it after a five-second countdown. Static fields hold the dialog, its message view, the displayed
 * object and the context, so a new show always replaces the previous overlay. Each show variant
 * dismisses any visible dialog and builds a fresh one from the same layout. It shows the dialog
 * only while the Activity is alive, then fills the text and restarts the timer. When the timer
 * finishes, it may notify a listener with the shown object and then dismisses through the stored
 * context.
 */
package com.zaltatro.efile.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.utils.LogsOut;

public class TimerTitleDialog {
	/**
	 * Only one dialog exists at a time; every show method dismisses and replaces it.
	 */
	private static ProgressDialog dialog;
	private static final String TAG = "TimerTitleDialog";

	static CountDownTimer countDownTimer;

	/**
	 * Null after show or setMessage, and the Live or String passed to showLive or showLiveIndex
	 * otherwise; isShowNum depends on it.
	 */
	private static Object object;
	private static int objectIndex;
	/**
	 * Assigned only in show, and only after the dialog was actually shown; dismiss compares
	 * callers against it.
	 */
	private static Context myContext;

	private static TextView mMessage;

	/**
	 * Closes the dialog only if ctx is the same instance recorded by show. Otherwise, or when
	 * nothing is showing, the call does nothing, and failures while dismissing are logged rather
	 * than thrown.
	 */
	public static void dismiss(Context ctx) {
		if (dialog != null && dialog.isShowing()) {
			try {
				if (myContext == ctx) {
					dialog.dismiss();
					dialog.cancel();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	static Context getMyContext() {
		return myContext;
	}

	public static Object getObject() {
		return object;
	}

	public static int getObjectIndex() {
		return objectIndex;
	}

	public static boolean isShow() {
		if (dialog != null && dialog.isShowing()) {
			return true;
		}
		return false;
	}

	/**
	 * True only for a visible dialog opened by showLive or showLiveIndex with a non-null object,
	 * because show and setMessage clear the object.
	 */
	public static boolean isShowNum() {
		if (dialog != null && dialog.isShowing() && object != null) {
			return true;
		}
		return false;
	}

	/**
	 * The object is cleared even when no dialog is visible, and the text changes only if the
	 * dialog and view exist. The restarted timer carries no listener, so expiry only dismisses.
	 */
	public static void setMessage(String msg) {
		object = null;
		if (dialog != null && dialog.isShowing()) {
			if (mMessage != null) {
				mMessage.setText(msg);
				mMessage.invalidate();

				startCountDownTimer(null, null);
			}
		}
	}

	public static void show(Context ctx, String message, int width_x,
			int height_y) {
		LogsOut.v(TAG, "显示控件:message=" + message + ";width_x="
				+ width_x + ";height_y=" + height_y);

		object = null;
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog = null;
		}
		dialog = new ProgressDialog(ctx, R.style.DialogTheme);
		View contentView = LayoutInflater.from(ctx).inflate(
				R.layout.dialog_title_item, null);
		// Provisional placement: x and y are offsets from the gravity edges, and gravity is
		// replaced with TOP|LEFT once the content is set.
		dialog.getWindow().getAttributes().gravity = Gravity.TOP
				| Gravity.RIGHT;
		dialog.getWindow().getAttributes().x = width_x;
		dialog.getWindow().getAttributes().y = height_y;
		// Not focusable, so key input and focus stay with the window underneath.
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.setCanceledOnTouchOutside(false);

		// A non-Activity context fails the cast, which is caught, and the dialog is not shown. The
		// content view is still attached below.
		if (dialog != null && (!dialog.isShowing()) && ctx != null) {
			try {
				if (!((Activity) ctx).isFinishing()
						&& !((Activity) ctx).isDestroyed()) {
					dialog.show();

					myContext = ctx;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The layout is attached after show(), so mMessage refers to the view inside the dialog
		// window.
		dialog.setContentView(contentView);
		mMessage = contentView.findViewById(R.id.message);

		mMessage.setText(message);

		// 显示的坐标，屏幕的大小（宽，高）
		Point outSize = new Point();
		// 获取获取屏幕的宽和高
		dialog.getWindow().getWindowManager().getDefaultDisplay()
				.getSize(outSize);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// -1 is MATCH_PARENT, so the bar spans the screen width.
		params.width = -1;
		params.gravity = Gravity.TOP | Gravity.LEFT;
		dialog.getWindow().setAttributes(params);

		// No listener or object, so expiry only dismisses.
		startCountDownTimer(null, null);
	}

	/**
	 * A Live shows as a one-based position plus title: index 0 and title "News" give "1.News". A
	 * String is shown as is, and other types keep the layout's default text.
	 */
	public static void showLive(Context ctx, Object message, int width_x,
			int height_y, final IDialogListener listener) {

		LogsOut.v(TAG, "显示控件:message=" + message + ";width_x="
				+ width_x + ";height_y=" + height_y);

		object = message;

		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog = null;
		}
		dialog = new ProgressDialog(ctx, R.style.DialogTheme);
		View contentView = LayoutInflater.from(ctx).inflate(
				R.layout.dialog_title_item, null);
		dialog.getWindow().getAttributes().gravity = Gravity.TOP
				| Gravity.RIGHT;
		dialog.getWindow().getAttributes().x = width_x;
		dialog.getWindow().getAttributes().y = height_y;
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.setCanceledOnTouchOutside(false);

		if (dialog != null && (!dialog.isShowing())) {
			try {
				if ((ctx != null) && !((Activity) ctx).isFinishing()
						&& !((Activity) ctx).isDestroyed()) {
					dialog.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			dialog.setContentView(contentView);
			mMessage = contentView.findViewById(R.id.message);

			if (object != null) {
				if (object instanceof Live) {
					Live livetmp = (Live) object;
					String msg = (livetmp.getIndexNative() + 1) + "."
							+ livetmp.getTitle();
					mMessage.setText(msg);
				} else if (object instanceof String) {
					String msg = "" + object;
					mMessage.setText(msg);
				}
			}

			startCountDownTimer(listener, object);
		}
	}

	/**
	 * Same as showLive, except a Live's label uses index unchanged: index 3 gives "3.News", not
	 * "4.News".
	 */
	public static void showLiveIndex(Context ctx, int index, Object message,
			int width_x, int height_y, final IDialogListener listener) {
		LogsOut.v(TAG, "显示控件:message=" + message + ";width_x="
				+ width_x + ";height_y=" + height_y);

		object = message;
		objectIndex = index;
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog = null;
		}
		dialog = new ProgressDialog(ctx, R.style.DialogTheme);
		View contentView = LayoutInflater.from(ctx).inflate(
				R.layout.dialog_title_item, null);
		dialog.getWindow().getAttributes().gravity = Gravity.TOP
				| Gravity.RIGHT;
		dialog.getWindow().getAttributes().x = width_x;
		dialog.getWindow().getAttributes().y = height_y;
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.setCanceledOnTouchOutside(false);

		if (dialog != null && (!dialog.isShowing())) {
			try {
				if ((ctx != null) && !((Activity) ctx).isFinishing()
						&& !((Activity) ctx).isDestroyed()) {
					dialog.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			dialog.setContentView(contentView);
			mMessage = contentView.findViewById(R.id.message);

			if (object != null) {
				if (object instanceof Live) {
					Live livetmp = (Live) object;
					String msg = (objectIndex) + "." + livetmp.getTitle();
					mMessage.setText(msg);
				} else if (object instanceof String) {
					String msg = "" + object;
					mMessage.setText(msg);
				}
			}

			startCountDownTimer(listener, object);
		}
	}

	/**
	 * Any earlier timer is cancelled first, so only the latest dialog's countdown can fire. It
	 * runs 5000 ms with one-second ticks that only log.
	 */
	private static void startCountDownTimer(final IDialogListener listener,
			final Object message) {
		stopCountDownTimer();

		countDownTimer = new CountDownTimer(5000, 1000) {

			@Override
			protected void finalize() throws Throwable {
				LogsOut.v(TAG, "finalize()");

				super.finalize();
			}

			@Override
			public void onFinish() {
				LogsOut.v(TAG, "onFinish()");

				// The listener receives the object captured when the timer started, not the
				// current object field.
				if (listener != null && message != null) {
					listener.iFinishTimerTile(message);
				}
				// Uses the context stored by show, so the identity check in dismiss passes when
				// show opened the current dialog.
				dismiss(getMyContext());
			}

			@Override
			public void onTick(long millisUntilFinished) {
				LogsOut.v(TAG, "onTick()");

			}

		};
		countDownTimer.start();
	}

	private static void stopCountDownTimer() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

}

/*
 * Converts messages into calls on an ISeriesGet receiver kept through a weak reference. Code 0 is
 * a network error, 888 progress from arg1 and obj, 200 success carrying the "isNative" flag, and
 * every other code a failure with the bundle's "indexUrl" and the code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ISeriesGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SeriesGetHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "SeriesGetHandler";

    private WeakReference mWeakReference;

    public SeriesGetHandler(ISeriesGet iSeriesGet) {
        mWeakReference = new WeakReference(iSeriesGet);
    }

    @Override
    public void handleMessage(Message msg) {
        // Returns null once the receiver is collected; every branch then skips its call.
        ISeriesGet iSeriesGet = (ISeriesGet) mWeakReference.get();
        LogsOut.v(TAG, "MovieGetHandler：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iSeriesGet != null) {
                    iSeriesGet.networkError();
                }
                break;
            case 888:
                if (iSeriesGet != null) {
                    // String.valueOf(null) yields "null", never a null String.
                    iSeriesGet.iSeriesGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iSeriesGet != null) {
                    // Defaults to false when the sender left "isNative" out.
                    boolean isNative = msg.getData().getBoolean("isNative");
                    iSeriesGet.iSeriesGetSuccess(isNative);
                }
                break;
            default:
                if (iSeriesGet != null) {
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iSeriesGet.iSeriesGetFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

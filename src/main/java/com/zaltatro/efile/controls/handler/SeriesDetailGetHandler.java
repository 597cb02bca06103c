/*
 * Relays messages to an ISeriesDetailGet receiver held weakly, on the thread of the Looper this
 * handler was built on. What 0 calls networkError, 888 passes arg1 and obj as text for progress,
 * 200 passes the Live stored under "info", and any other code calls iSeriesDetailGetFail with
 * "indexUrl", the code and the same "info" entry.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ISeriesDetailGet;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SeriesDetailGetHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "SeriesDetailGetHandler";

    private WeakReference mWeakReference;

    public SeriesDetailGetHandler(ISeriesDetailGet iSeriesDetailGet) {
        mWeakReference = new WeakReference(iSeriesDetailGet);
    }

    @Override
    public void handleMessage(Message msg) {
        ISeriesDetailGet iSeriesDetailGet = (ISeriesDetailGet) mWeakReference.get();
        LogsOut.v(TAG, "剧集详情节目：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iSeriesDetailGet != null) {
                    iSeriesDetailGet.networkError();
                }
                break;
            case 888:
                if (iSeriesDetailGet != null) {
                    iSeriesDetailGet.iSeriesDetailGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iSeriesDetailGet != null) {
                    // The sender puts the series detail it read under "info".
                    Live seriesInfo = msg.getData().getParcelable("info");
                    // seriesInfo is null if the sender stored nothing under "info", and it is
                    // forwarded as is.
                    iSeriesDetailGet.iSeriesDetailGetSuccess(seriesInfo);
                }
                break;
            default:
                if (iSeriesDetailGet != null) {
                    Bundle data = msg.getData();
                    int indexUrl = data.getInt("indexUrl");
                    // For a message with no bundle, indexUrl 0 and a null info both reach the
                    // receiver.
                    Live info = data.getParcelable("info");
                    iSeriesDetailGet.iSeriesDetailGetFail(indexUrl, msg.what, info);
                }
                break;
        }
    }
}

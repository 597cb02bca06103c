/*
 * Dispatches messages to an IMovieFreeGet receiver held through a weak reference, using the public
 * KEY_ constants as the bundle keys that senders must use. What 0 calls networkError, 999 reports
 * progress, 200 reports success with the KEY_ISNATIVE flag, and any other code reports failure
 * with KEY_INDEXURL and KEY_PWDM3U.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMovieFreeGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MovieFreeGetHandler extends Handler implements DtvMsgWhat {

    /**
     * Senders have to store their values under exactly these names, or the reads below fall back
     * to 0, false or null.
     */
    public static final String KEY_INDEXURL = "indexUrl";
    public static final String KEY_ISNATIVE = "isNative";
    public static final String KEY_PWDM3U = "pwdM3u";

    private static final String TAG = "MovieFreeGetHandler";

    private WeakReference mWeakReference;

    public MovieFreeGetHandler(IMovieFreeGet iMovieFreeGet) {
        mWeakReference = new WeakReference(iMovieFreeGet);
    }

    @Override
    public void handleMessage(Message msg) {
        IMovieFreeGet iMovieFreeGet = (IMovieFreeGet) mWeakReference.get();
        LogsOut.v(TAG, "m3u点播节目下载：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iMovieFreeGet != null) {
                    iMovieFreeGet.networkError();
                }
                break;
            case 999:
                if (iMovieFreeGet != null) {
                    iMovieFreeGet.iMovieFreeGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iMovieFreeGet != null) {
                    boolean isNative = msg.getData().getBoolean(KEY_ISNATIVE);
                    iMovieFreeGet.iMovieFreeGetSuccess(isNative);
                }
                break;
            default:
                if (iMovieFreeGet != null) {
                    Bundle data = msg.getData();
                    int indexUrl = data.getInt(KEY_INDEXURL);
                    String pwdM3u = data.getString(KEY_PWDM3U);
                    // Unlike the other branches this failure callback does not receive msg.what,
                    // so the receiver cannot tell failure codes apart.
                    iMovieFreeGet.iMovieFreeGetFail(indexUrl, pwdM3u);
                }
                break;
        }
    }
}

/*
 * Delivers messages to an IMovieXtreamGet receiver, held weakly, on the thread of the Looper this
 * handler was created on. The public KEY_ constants name the Bundle entries it reads: 999 carries
 * progress in arg1 and obj, 200 the KEY_ISNATIVE flag, and any code other than 0, 999 and 200 a
 * failure described by KEY_INDEXURL and KEY_PWDM3U; 0 calls networkError.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMovieXtreamGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MovieXtreamGetHandler extends Handler implements DtvMsgWhat {

    public static final String KEY_INDEXURL = "indexUrl";
    public static final String KEY_ISNATIVE = "isNative";
    public static final String KEY_PWDM3U = "pwdM3u";

    private static final String TAG = "MovieXtreamGetHandler";

    private WeakReference mWeakReference;

    public MovieXtreamGetHandler(IMovieXtreamGet iMovieXtreamGet) {
        mWeakReference = new WeakReference(iMovieXtreamGet);
    }

    @Override
    public void handleMessage(Message msg) {
        // A collected receiver gives null, and each branch below then drops the message.
        IMovieXtreamGet iMovieFreeGet = (IMovieXtreamGet) mWeakReference.get();
        LogsOut.v(TAG, "xtream点播节目下载：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iMovieFreeGet != null) {
                    iMovieFreeGet.networkError();
                }
                break;
            case 999:
                if (iMovieFreeGet != null) {
                    iMovieFreeGet.iMovieXtreamGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iMovieFreeGet != null) {
                    boolean isNative = msg.getData().getBoolean(KEY_ISNATIVE);
                    iMovieFreeGet.iMovieXtreamGetSuccess(isNative);
                }
                break;
            default:
                if (iMovieFreeGet != null) {
                    Bundle data = msg.getData();
                    int indexUrl = data.getInt(KEY_INDEXURL);
                    // getString returns null when KEY_PWDM3U was not put, and the failure code
                    // itself is not passed on.
                    String pwdM3u = data.getString(KEY_PWDM3U);
                    iMovieFreeGet.iMovieXtreamGetFail(indexUrl, pwdM3u);
                }
                break;
        }
    }
}

/*
 * Turns messages into calls on an IMovieGet receiver that is referenced weakly. What 0 means
 * network error, 888 progress taken from arg1 and obj, 200 success with the "isNative" flag, and
 * any other code failure with "indexUrl" and the code itself.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMovieGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MovieGetHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "MovieGetHandler";

    private WeakReference mWeakReference;

    public MovieGetHandler(IMovieGet iMovieGet) {
        mWeakReference = new WeakReference(iMovieGet);
    }

    @Override
    public void handleMessage(Message msg) {
        IMovieGet iMovieGet = (IMovieGet) mWeakReference.get();
        LogsOut.v(TAG, "MovieGetHandler：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iMovieGet != null) {
                    iMovieGet.networkError();
                }
                break;
            case 888:
                if (iMovieGet != null) {
                    // A progress message with obj unset passes the text "null".
                    iMovieGet.iMovieGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iMovieGet != null) {
                    // getBoolean returns false when the sender did not put "isNative", so a
                    // success without the flag is reported as not native.
                    boolean isNative = msg.getData().getBoolean("isNative");
                    iMovieGet.iMovieGetSuccess(isNative);
                }
                break;
            default:
                if (iMovieGet != null) {
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iMovieGet.iMovieGetFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

/*
 * Relays messages to the activity given at construction, which is cast to IMovieDetailGet on every
 * message and so must implement it. What 0 calls networkError, 888 reports progress from arg1 and
 * obj, 200 hands over the Live stored under "info", and any other code reports failure with
 * "indexUrl", the code and that bundle's "info" entry.
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMovieDetailGet;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MovieDetailGetHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "MovieDetailGetHandler";

    private WeakReference mWeakReference;

    public MovieDetailGetHandler(Activity activity) {
        mWeakReference = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        IMovieDetailGet iMovieDetailGet = (IMovieDetailGet) mWeakReference.get();
        LogsOut.v(TAG, "电影详情节目：" + msg.what);
        switch (msg.what){
            case 0:
                if (iMovieDetailGet != null) {
                    iMovieDetailGet.networkError();
                }
                break;
            case 888:
                if (iMovieDetailGet != null) {
                    // String.valueOf turns a null obj into the text "null", so the receiver always
                    // gets a non-null String; arg1 is 0 when the sender left it unset.
                    iMovieDetailGet.IMovieDetailGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iMovieDetailGet != null) {
                    // The sender puts the movie detail it read under "info".
                    Live movieInfo = msg.getData().getParcelable("info");
                    iMovieDetailGet.IMovieDetailGetSuccess(movieInfo);
                }
                break;
            default:
                if (iMovieDetailGet != null) {
                    Bundle data = msg.getData();
                    int indexUrl = data.getInt("indexUrl");
                    // getParcelable returns null when the sender stored no "info", and that null
                    // is passed on.
                    Live info = data.getParcelable("info");
                    iMovieDetailGet.IMovieDetailGetFail(indexUrl, msg.what, info);
                }
                break;
        }
    }
}

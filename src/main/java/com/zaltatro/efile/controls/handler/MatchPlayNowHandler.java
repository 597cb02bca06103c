/*
 * Delivers result messages to the activity passed in, as an IMatchPlayNow, on the thread of the
 * Looper this handler was created on. Code 0 goes to iNetworkError, 200 to iMatchPlayNowSuccess,
 * and every other code to iMatchPlayNowFail together with the "indexUrl" int from the message's
 * bundle.
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMatchPlayNow;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MatchPlayNowHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "MatchPlayNowHandler";

    private WeakReference mWeakReference;

    public MatchPlayNowHandler(Activity activity) {
        mWeakReference = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // A cleared weak reference gives null here, and each case below then does nothing.
        IMatchPlayNow iMatchPlayNow = (IMatchPlayNow) mWeakReference.get();
        LogsOut.v(TAG, "MatchPlayNowHandler：" + msg.what);
        switch (msg.what){
            case 0:
                if (iMatchPlayNow != null) {
                    iMatchPlayNow.iNetworkError();
                }
                break;
            case 200:
                if (iMatchPlayNow != null) {
                    iMatchPlayNow.iMatchPlayNowSuccess();
                }
                break;
            default:
                if (iMatchPlayNow != null) {
                    // A message without a bundle yields 0 here.
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iMatchPlayNow.iMatchPlayNowFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

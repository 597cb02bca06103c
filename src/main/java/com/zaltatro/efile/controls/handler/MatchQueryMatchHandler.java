/*
 * Forwards result messages to an IMatchQueryMatch receiver, which is held weakly so this handler
 * does not keep it reachable. The what code selects the call: 0 reports a network error, 200
 * success, and anything else a failure with the sender's "indexUrl" and that code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMatchQueryMatch;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MatchQueryMatchHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "MatchQueryMatchHandler";

    private WeakReference mWeakReference;

    public MatchQueryMatchHandler(IMatchQueryMatch iMatchQueryMatch) {
        mWeakReference = new WeakReference(iMatchQueryMatch);
    }

    @Override
    public void handleMessage(Message msg) {
        IMatchQueryMatch iMatchQueryMatch = (IMatchQueryMatch) mWeakReference.get();
        LogsOut.v(TAG, "MatchQueryMatchHandler：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iMatchQueryMatch != null) {
                    iMatchQueryMatch.iNetworkError();
                }
                break;
            case 200:
                if (iMatchQueryMatch != null) {
                    iMatchQueryMatch.iMatchQueryMatchSuccess();
                }
                break;
            default:
                if (iMatchQueryMatch != null) {
                    // Message.getData() returns an empty Bundle when none was set, so a bare what
                    // of 7 becomes iMatchQueryMatchFail(0, 7).
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iMatchQueryMatch.iMatchQueryMatchFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

/*
 * Dispatches result messages to an IMatchMatchesListAll receiver, on the thread of the Looper this
 * handler was created on. The what code picks the callback: 0 calls iNetworkError, 200 calls
 * iMatchMatchesListAllSuccess, and every other code calls iMatchMatchesListAllFail with the
 * bundle's "indexUrl" and the code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMatchMatchesListAll;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MatchMatchesListAllHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "MatchMatchesListAllHandler";

    private WeakReference mWeakReference;

    public MatchMatchesListAllHandler(IMatchMatchesListAll iMatchMatchesListAll) {
        mWeakReference = new WeakReference(iMatchMatchesListAll);
    }

    @Override
    public void handleMessage(Message msg) {
        // get() returns null once the receiver has been garbage collected, and each branch below
        // then skips its callback, so late messages are dropped.
        IMatchMatchesListAll iMatchMatchesListAll = (IMatchMatchesListAll) mWeakReference.get();
        LogsOut.v(TAG, "MatchMatchesListAllHandler：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iMatchMatchesListAll != null) {
                    iMatchMatchesListAll.iNetworkError();
                }
                break;
            case 200:
                if (iMatchMatchesListAll != null) {
                    iMatchMatchesListAll.iMatchMatchesListAllSuccess();
                }
                break;
            default:
                if (iMatchMatchesListAll != null) {
                    // getData() gives an empty Bundle when the sender attached none, so a bare
                    // what of 3 becomes iMatchMatchesListAllFail(0, 3).
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iMatchMatchesListAll.iMatchMatchesListAllFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

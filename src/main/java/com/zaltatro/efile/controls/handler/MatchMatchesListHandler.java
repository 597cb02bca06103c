/*
 * Routes result messages to the activity given at construction, treating it as an
 * IMatchMatchesList: what 0 calls iNetworkError, 200 calls iMatchMatchesListSuccess, and any other
 * code calls iMatchMatchesListFail with the bundle's "indexUrl" and the code. The activity is held
 * only weakly, so once it has been collected it no longer receives callbacks.
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMatchMatchesList;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MatchMatchesListHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "MatchMatchesListHandler";

    private WeakReference mWeakReference;

    public MatchMatchesListHandler(Activity activity) {
        mWeakReference = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // The activity must implement IMatchMatchesList, because this cast runs on every message
        // before the null check.
        IMatchMatchesList iMatchMatchesList = (IMatchMatchesList) mWeakReference.get();
        LogsOut.v(TAG, "MatchMatchesListHandler：" + msg.what);
        switch (msg.what){
            case 0:
                if (iMatchMatchesList != null) {
                    iMatchMatchesList.iNetworkError();
                }
                break;
            case 200:
                if (iMatchMatchesList != null) {
                    iMatchMatchesList.iMatchMatchesListSuccess();
                }
                break;
            default:
                if (iMatchMatchesList != null) {
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iMatchMatchesList.iMatchMatchesListFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

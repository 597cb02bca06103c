/*
 * Passes result messages to the activity given at construction, cast to IMatchTeamMatch each time
 * a message arrives, so that activity must implement the interface. 0 maps to iNetworkError, 200
 * to iMatchTeamMatchSuccess, and every other what to iMatchTeamMatchFail with the bundle's
 * "indexUrl".
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMatchTeamMatch;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MatchTeamMatchHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "MatchTeamMatchHandler";

    private WeakReference mWeakReference;

    public MatchTeamMatchHandler(Activity activity) {
        mWeakReference = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the weakly held activity has been collected this is null and the message is
        // ignored, whatever its code.
        IMatchTeamMatch iMatchTeamMatch = (IMatchTeamMatch) mWeakReference.get();
        LogsOut.v(TAG, "MatchTeamMatchHandler：" + msg.what);
        switch (msg.what){
            case 0:
                if (iMatchTeamMatch != null) {
                    iMatchTeamMatch.iNetworkError();
                }
                break;
            case 200:
                if (iMatchTeamMatch != null) {
                    iMatchTeamMatch.iMatchTeamMatchSuccess();
                }
                break;
            default:
                if (iMatchTeamMatch != null) {
                    int indexUrl = msg.getData().getInt("indexUrl");
                    // The raw what is passed on unchanged.
                    iMatchTeamMatch.iMatchTeamMatchFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

/*
 * Relays sports-match download results to an IMatchGetSports. The target is passed in as an
 * Activity and cast on each message, so that activity must implement the interface. A what of 0
 * calls iNetworkError, and 200 calls iMatchGetSportsSuccess with no data. Every other code calls
 * iMatchGetSportsFail with the bundle's indexUrl and the code.
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IMatchGetSports;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class MatchGetSportsHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "MatchGetSportsHandler";
    /**
     * Held weakly, so late messages are dropped once the activity is collected.
     */
    private WeakReference mWeakReference;

    public MatchGetSportsHandler(Activity recordEpgActivity) {
        mWeakReference = new WeakReference(recordEpgActivity);
    }


    @Override
    public void handleMessage(Message msg) {
        IMatchGetSports iMatchGetSports = (IMatchGetSports) mWeakReference.get();
        LogsOut.v(TAG, "MatchGetSportsHandler："+msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(iMatchGetSports != null)
                    iMatchGetSports.iNetworkError();
                break;
            case 200:
                //下载成功
                if(iMatchGetSports != null) {
                    iMatchGetSports.iMatchGetSportsSuccess();
                }
                break;
            default:
                //下载失败
                if(iMatchGetSports != null) {
                    Bundle data = msg.getData();
                    // A missing indexUrl entry reads as 0.
                    int index = data.getInt("indexUrl");
                    iMatchGetSports.iMatchGetSportsFail(index, msg.what);
                }
                break;
        }

    }
}

/*
 * Routes messages to an ISportGet receiver held weakly, using four what codes kept in its own
 * fields rather than shared constants. Codes 1022 and 1023 pass a List in obj to the category and
 * channel callbacks, 1024 and 1005 accept a List silently, and every path that does not return
 * early ends in iSportGetFail with the raw code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ISportGet;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;
import java.util.List;

public class SportGetHandler extends Handler {

    private static final String TAG = "SportGetHandler";

    private int GETMATCHESHIGHLIGHTLEAGUELIST = 1022;
    private int GETMATCHESHIGHLIGHTPLAYLIST = 1023;
    private int GETMATCHESHIGHLIGHTPLAYLINK = 1024;
    private int REFRESH_MATCHLIST = 1005;

    private WeakReference mWeakReference;

    public SportGetHandler(ISportGet iSportGet) {
        mWeakReference = new WeakReference(iSportGet);
    }

    @Override
    public void handleMessage(Message msg) {
        ISportGet iSportGet = (ISportGet) mWeakReference.get();
        LogsOut.v(TAG, "SportGetHandler：" + msg.what);
        int what = msg.what;
        // Each branch returns only when the receiver exists and obj is a List, so a matching code
        // with a wrong or missing obj is reported as a failure; for example what 1022 with a
        // String obj ends in iSportGetFail(1022).
        if (what == GETMATCHESHIGHLIGHTLEAGUELIST) {
            if (iSportGet != null) {
                if (msg.obj != null && msg.obj instanceof List) {
                    iSportGet.iSportCategoryGetSuccess((List) msg.obj);
                    return;
                }
            }
        } else if (what == GETMATCHESHIGHLIGHTPLAYLIST) {
            if (iSportGet != null) {
                if (msg.obj != null && msg.obj instanceof List) {
                    iSportGet.iSportChannelGetSuccess((List) msg.obj);
                    return;
                }
            }
        } else if (what == GETMATCHESHIGHLIGHTPLAYLINK) {
            if (iSportGet != null) {
                // a play link list is accepted without further handling
                if (msg.obj != null && msg.obj instanceof List) {
                    return;
                }
            }
        } else if (what == REFRESH_MATCHLIST) {
            if (iSportGet != null) {
                // a refreshed match list is accepted without further handling
                if (msg.obj != null && msg.obj instanceof List) {
                    return;
                }
            }
        }
        // Reached for unknown codes as well, so what 7 gives iSportGetFail(7); with the receiver
        // collected nothing is called.
        if (iSportGet != null) {
            iSportGet.iSportGetFail(msg.what);
        }
    }
}

/*
 * Routes update messages from HttpPostUpdateCheck to an UpdateInterface held through a weak
 * reference, so a pending message does not keep the target alive and is dropped once the target is
 * gone. Messages 127 and 128 become checkSuccess or checkFail, using the checkByUser and indexUrl
 * values from the Bundle. Messages 123 and 124 are forwarded to showUpdateToast and
 * startUpdateActivity.
 */
package com.zaltatro.efile.controls.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class UpdateHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "UpdateHandler";

    private WeakReference mWeakReference;

    /**
     * The implicit no-argument Handler constructor binds to the calling thread's Looper, so this
     * must be created on a thread that has one.
     */
    public UpdateHandler(UpdateInterface activity) {
        mWeakReference = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message msg) {

        UpdateInterface upda = (UpdateInterface) mWeakReference.get();
        LogsOut.v(TAG, "更新"+msg.what);
        switch (msg.what) {
            case 123:
                if (msg.obj != null && upda != null) {
                    upda.showUpdateToast(msg.obj.toString());
                }
                break;
            case 124:
                if (upda != null) {
                    upda.startUpdateActivity(msg.getData());
                }
                break;

            case 127:
                if (upda != null) {
                    Bundle data = msg.getData();
                    if (data != null) {
                        boolean checkByUser = data.getBoolean("checkByUser");
                        // A 127 message without an UpdateInfo is treated as a failure.
                        if (msg.obj != null) {
                            upda.checkSuccess((UpdateInfo) msg.obj, checkByUser);
                        } else {
                            int indexUrl = data.getInt("indexUrl");
                            upda.checkFail(indexUrl, checkByUser);
                        }
                    }
                }
                break;
            case 128:
                // Message.getData never returns null; a missing key reads as false or 0.
                Bundle data = msg.getData();
                if (data != null) {
                    boolean checkByUser = data.getBoolean("checkByUser");
                    if (upda != null) {
                        int indexUrl = data.getInt("indexUrl");
                        upda.checkFail(indexUrl, checkByUser);
                    }
                }
                break;
            default:
                break;
        }
    }

}

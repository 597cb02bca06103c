/*
 * Reports keep-alive request results to an IKeepAlive held weakly. A what of 0 calls networkError,
 * and 200 calls keepAliveSuccess with null, ignoring msg.obj. Every other code calls keepAliveFail
 * with the bundle's indexUrl and the code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IKeepAlive;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class KeepAliveHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "KeepAliveHandler";
    private WeakReference mWeakReference;

    public KeepAliveHandler(IKeepAlive iKeepAlive) {
        // Holds the IKeepAlive weakly, so it can be collected while messages are still queued.
        mWeakReference = new WeakReference(iKeepAlive);
    }


    @Override
    public void handleMessage(Message msg) {
        IKeepAlive iKeepAlive = (IKeepAlive) mWeakReference.get();
        LogsOut.v(TAG, "保活：" + msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(iKeepAlive != null)
                    iKeepAlive.networkError();
                break;
            case 200:
                //保活成功
                if(iKeepAlive != null)
                    iKeepAlive.keepAliveSuccess(null);
                break;
            default:
                //保活失败
                if(iKeepAlive != null) {
                    Bundle data = msg.getData();
                    // Gives 0 when indexUrl was not put in the bundle.
                    int index = data.getInt("indexUrl");
                    iKeepAlive.keepAliveFail(index, msg.what);
                }
                break;

        }
    }
}

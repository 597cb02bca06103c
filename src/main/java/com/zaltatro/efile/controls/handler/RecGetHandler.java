/*
 * Maps messages onto an IRecGet receiver kept through a weak reference: what 0 calls networkError,
 * 888 calls iRecGetShowProgress with arg1 and the obj turned into text, 200 calls iRecGetSuccess
 * with no data, and every other code calls iRecGetFail with the bundle's "indexUrl" and that code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class RecGetHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "RecGetHandler";

    private WeakReference mWeakReference;

    public RecGetHandler(IRecGet iRecFragment) {
        mWeakReference = new WeakReference(iRecFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        // Null here after the receiver is collected, so no branch calls into it.
        IRecGet iRecFragment = (IRecGet) mWeakReference.get();
        LogsOut.v(TAG, "RecGetHandler：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iRecFragment != null) {
                    iRecFragment.networkError();
                }
                break;
            case 888:
                if (iRecFragment != null) {
                    iRecFragment.iRecGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iRecFragment != null) {
                    iRecFragment.iRecGetSuccess();
                }
                break;
            default:
                if (iRecFragment != null) {
                    // With no bundle attached the index reads as 0.
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iRecFragment.iRecGetFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

/*
 * Dispatches live-programme download events to an ILiveGet held weakly. A what of 0 is a network
 * error, 999 reports progress from arg1 and obj, and 200 is a success whose isNative flag comes
 * from the bundle. Any other code is a failure and carries the bundle's indexUrl and the code.
 * Unlike the m3u variant, this handler uses literal key strings and passes the failure code on.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class LiveGetHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "LiveGetHandler";
    private WeakReference mWeakReference;

    public LiveGetHandler(ILiveGet iLiveGet) {
        // The weak reference lets the listener be collected while a download is still posting
        // messages.
        mWeakReference = new WeakReference(iLiveGet);
    }


    @Override
    public void handleMessage(Message msg) {
        ILiveGet liveGet = (ILiveGet) mWeakReference.get();
        LogsOut.v(TAG, "直播节目下载："+msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(liveGet!=null) {
                    liveGet.networkError();
                }
                break;
            case 999://正在下载，进度
                if(liveGet!=null) {
                    // A null obj arrives as the string "null", because String.valueOf is used.
                    liveGet.liveGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                //节目列表下载成功
                if(liveGet!=null) {
                    Bundle data = msg.getData();
                    // A missing isNative entry reads as false.
                    boolean isNative = data.getBoolean("isNative");
                    liveGet.liveGetSuccess(isNative);
                }
                break;
            default:
                //节目列表下载失败
                if(liveGet!=null) {
                    Bundle data = msg.getData();
                    int index = data.getInt("indexUrl");
                    liveGet.liveGetFail(index, msg.what);
                }
                break;

        }
    }
}

/*
 * Dispatches m3u live-list download events to an ILiveFreeGet held weakly. A what of 0 is a
 * network error, and 999 is a progress update taken from arg1 and obj. A 200 is a success flagged
 * by the isNative bundle boolean. Every other code is a failure: it passes indexUrl and the pwdM3u
 * string, but not the code itself. The public key constants name the bundle entries that a sender
 * must fill.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ILiveFreeGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class LiveFreeGetHandler extends Handler implements DtvMsgWhat {
    /**
     * Bundle key for the failure index; getInt returns 0 if it is absent.
     */
    public static final String KEY_INDEXURL = "indexUrl";
    /**
     * Bundle key for the success flag; getBoolean returns false if it is absent.
     */
    public static final String KEY_ISNATIVE = "isNative";
    /**
     * Bundle key for the failure string; getString returns null if it is absent.
     */
    public static final String KEY_PWDM3U = "pwdM3u";
    private static final String TAG = "LiveFreeGetHandler";
    private WeakReference mWeakReference;

    public LiveFreeGetHandler(ILiveFreeGet iLiveGet) {
        mWeakReference = new WeakReference(iLiveGet);
    }


    @Override
    public void handleMessage(Message msg) {
        ILiveFreeGet liveFreeGet = (ILiveFreeGet) mWeakReference.get();
        LogsOut.v(TAG, "m3u直播节目下载："+msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(liveFreeGet!=null) {
                    liveFreeGet.networkError();
                }
                break;
            case 999://正在下载，进度
                if(liveFreeGet!=null) {
                    // String.valueOf turns a null obj into the text "null" instead of throwing.
                    liveFreeGet.iLiveFreeGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                //节目列表下载成功
                if(liveFreeGet!=null) {
                    Bundle data = msg.getData();
                    boolean isNative = data.getBoolean(KEY_ISNATIVE);
                    liveFreeGet.iLiveFreeGetSuccess(isNative);
                }
                break;
            default:
                //节目列表下载失败
                if(liveFreeGet!=null) {
                    Bundle data = msg.getData();
                    int indexUrl = data.getInt(KEY_INDEXURL);
                    String pwd = data.getString(KEY_PWDM3U);
                    // The failure callback gets no msg.what, so different failure codes look the
                    // same to the receiver.
                    liveFreeGet.iLiveFreeGetFail(indexUrl, pwd);
                }
                break;

        }
    }
}

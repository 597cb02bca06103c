/*
 * Passes EPG download results to an IEpgGet held weakly. A what of 0 is a network error, and 200
 * with an EpgInfo object is a success. Any other code, or a 200 without an object, goes to
 * epgGetFail with the bundle's indexUrl and the code. msg.obj is cast to EpgInfo without a type
 * check, so the sender must post that type with 200.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class EpgGetHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "CodeRenewHandler";
    private WeakReference mWeakReference;

    public EpgGetHandler(IEpgGet iEpgGet) {
        mWeakReference = new WeakReference(iEpgGet);
    }


    @Override
    public void handleMessage(Message msg) {
        IEpgGet iEpgGet = (IEpgGet) mWeakReference.get();
        LogsOut.v(TAG, "epg下载：" + msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(iEpgGet != null)
                    iEpgGet.networkError();
                break;
            case 200:
                //下载成功
                if (msg.obj!=null) {
                    if(iEpgGet != null) {
                        iEpgGet.epgGetSuccess((EpgInfo) msg.obj);
                    }
                    // This break is reached whenever obj is non-null, even if the target is gone.
                    // A null obj falls into default and reports code 200 as a failure.
                    break;
                }
            default:
                //下载失败
                if(iEpgGet != null) {
                    Bundle data = msg.getData();
                    // Leaves without a callback if the bundle is null.
                    if(data==null){
                        break;
                    }
                    int index = data.getInt("indexUrl");
                    iEpgGet.epgGetFail(index, msg.what);
                }
                break;
        }
    }
}

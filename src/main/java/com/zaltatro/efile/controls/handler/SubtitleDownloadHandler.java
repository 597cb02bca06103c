/*
 * Passes messages to an IOnlineSubtitle receiver that it references weakly. What 0 calls
 * networkError, 200 calls iSubtitleDownloadSuccess with the "indexUrl" int from the bundle, and
 * any other code calls iSubtitleDownloadFail with that int and the SubtitleUrlRequestResult in
 * obj; the code itself is never forwarded on failure.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResult;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SubtitleDownloadHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "SubtitleDownloadHandler";

    private WeakReference mWeakReference;

    public SubtitleDownloadHandler(IOnlineSubtitle iOnlineSubtitle) {
        mWeakReference = new WeakReference(iOnlineSubtitle);
    }

    @Override
    public void handleMessage(Message msg) {
        IOnlineSubtitle iOnlineSubtitle = (IOnlineSubtitle) mWeakReference.get();
        LogsOut.v(TAG, "网络字幕：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iOnlineSubtitle != null) {
                    iOnlineSubtitle.networkError();
                }
                break;
            case 200:
                if (iOnlineSubtitle != null) {
                    Bundle data = msg.getData();
                    // The int stored under "indexUrl" is read as lg and is 0 when the sender put
                    // none.
                    int lg = data.getInt("indexUrl");
                    iOnlineSubtitle.iSubtitleDownloadSuccess(lg);
                }
                break;
            default:
                if (iOnlineSubtitle != null) {
                    Bundle data = msg.getData();
                    int lg = data.getInt("indexUrl");
                    // obj must be null or a SubtitleUrlRequestResult; null is passed on as null,
                    // and any other type makes the cast throw.
                    SubtitleUrlRequestResult result = msg.obj == null ? null : (SubtitleUrlRequestResult) msg.obj;
                    iOnlineSubtitle.iSubtitleDownloadFail(lg, result);
                }
                break;
        }
    }
}

/*
 * Maps the codes posted for an activation or renewal request onto ICodeRenew callbacks. A what of
 * 0 is a network error, and 200 with an AccountSuccessInfo is a success with whole days left.
 * Anything else, including 200 with no object, goes to renewFail with the bundle's indexUrl. The
 * activity is held weakly, so a message arriving after it is gone is dropped.
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ICodeRenew;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class CodeRenewHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "CodeRenewHandler";
    /**
     * Holds the activity weakly; it is cast to ICodeRenew on each message, so it must implement
     * that interface.
     */
    private WeakReference mWeakReference;

    public CodeRenewHandler(Activity activity) {
        mWeakReference = new WeakReference(activity);
    }


    @Override
    public void handleMessage(Message msg) {
        ICodeRenew codeRenew = (ICodeRenew) mWeakReference.get();
        LogsOut.v(TAG, "激活与续费：" + msg.what);
        switch (msg.what) {
            case 0:
                if (codeRenew != null) {
                    codeRenew.networkError();
                }
                break;
            case 200:
                if (msg.obj!=null) {
                    AccountSuccessInfo accountSuccessInfo = (AccountSuccessInfo) msg.obj;
                    long expTime = 0;
                    if (accountSuccessInfo!=null){
                        // With 259200 seconds between getTime and getExpTime, the call below
                        // passes 3. Because the cast comes before the division, a partial day is
                        // dropped.
                        expTime = accountSuccessInfo.getExpTime()-accountSuccessInfo.getTime();
                    }
                    //（成功时返回的有效时间）秒/86400(一天的秒钟数)  向下取整
                    if (codeRenew != null)
                    {
                        codeRenew.renewSuccess((int) expTime / 86400,accountSuccessInfo);
                    }
                    // A null obj skips this break and falls into default, so renewFail gets code
                    // 200.
                    break;
                }
            default:
                if (codeRenew != null) {
                    // indexUrl defaults to 0 when the sender put no value under that key.
                    int indexUrl = msg.getData().getInt("indexUrl");
                    codeRenew.renewFail( indexUrl,msg.what);
                }
                break;
        }
    }
}

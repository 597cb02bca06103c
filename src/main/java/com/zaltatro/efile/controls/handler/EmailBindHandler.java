/*
 * Delivers email-binding results to an IEmailBind held through a WeakReference. A what of 0 calls
 * networkError, and 200 with an AccountSuccessInfo calls emailBindSuccess with whole days
 * remaining. Any other code, or a 200 without an object, calls emailBindFail with the bundle's
 * indexUrl and the code. Each callback runs only while the target is still reachable.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IEmailBind;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class EmailBindHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "EmailActivateHandler";
    private WeakReference mWeakReference;

    /**
     * Stores the IEmailBind weakly, so this handler does not keep it alive.
     */
    public EmailBindHandler(IEmailBind iEmailBind) {
        mWeakReference = new WeakReference(iEmailBind);
    }


    @Override
    public void handleMessage(Message msg) {
        IEmailBind iEmailBind = (IEmailBind) mWeakReference.get();
        LogsOut.v(TAG, "邮箱绑定：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iEmailBind != null) {
                    iEmailBind.networkError();
                }
                break;
            case 200:
                 if (msg.obj!=null) {
                     AccountSuccessInfo accountSuccessInfo = (AccountSuccessInfo) msg.obj;
                     long expTime = 0;
                     if (accountSuccessInfo!=null){
                         // The cast to int comes before the division by 86400. So 200000 seconds
                         // gives 2 days, and any remainder below a full day is discarded.
                         expTime = accountSuccessInfo.getExpTime()-accountSuccessInfo.getTime();
                     }
                     //（成功时返回的有效时间）秒/86400(一天的秒钟数)  向下取整
                     if (iEmailBind!=null) {
                         iEmailBind.emailBindSuccess((int) expTime / 86400, accountSuccessInfo);
                     }
                     // Only a non-null obj reaches this break; otherwise the switch continues into
                     // default with code 200.
                     break;
                 }
            default:
                if (iEmailBind != null) {
                    // Falls back to 0 when the bundle has no indexUrl entry.
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iEmailBind.emailBindFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

/*
 * Turns email-activation result codes into IEmailActivate calls. A what of 0 means a network
 * error, 200 with an AccountSuccessInfo means success, and any other code means failure with the
 * bundle's indexUrl. The success path rounds the remaining time up to whole days instead of
 * truncating it. The activity is held weakly, and every branch checks it for null, so late
 * messages are ignored.
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IEmailActivate;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class EmailActivateHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "EmailActivateHandler";
    /**
     * The referenced activity is cast to IEmailActivate on each message and must implement it.
     */
    private WeakReference mWeakReference;

    public EmailActivateHandler(Activity activity) {
        mWeakReference = new WeakReference(activity);
    }


    @Override
    public void handleMessage(Message msg) {
        IEmailActivate iEmailActivate = (IEmailActivate) mWeakReference.get();
        LogsOut.v(TAG, "邮箱激活：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iEmailActivate != null) {
                    iEmailActivate.networkError();
                }
                break;
            case 200:
                if (msg.obj!=null){
                    AccountSuccessInfo accountSuccessInfo = (AccountSuccessInfo) msg.obj;
                    long expTime = 0;
                    if (accountSuccessInfo!=null){
                        expTime = accountSuccessInfo.getExpTime()-accountSuccessInfo.getTime();
                    }
                    //（成功时返回的有效时间）秒/86400(一天的秒钟数)  向上取整
                    if (iEmailActivate!=null) {
                        // The gap is made a double before dividing, so the fraction survives for
                        // Math.ceil. For example, 100000 seconds is about 1.157 days and becomes
                        // 2, 86400 becomes exactly 1, and 0 stays 0.
                        iEmailActivate.emailActiveSuccess((int) Math.ceil((double)expTime/86400.0), accountSuccessInfo);
                    }
                    // When msg.obj is null this break is skipped, and emailActiveFail is called
                    // with code 200.
                    break;
                }
            default:
                if (iEmailActivate != null) {
                    // A missing indexUrl key yields 0 from the bundle.
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iEmailActivate.emailActiveFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

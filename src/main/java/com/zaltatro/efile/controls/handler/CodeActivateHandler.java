/*
 * Turns result codes posted for a code-activation request into ICodeActivate callbacks on this
 * Handler's thread. A what of 0 means a network error, and 200 with an AccountSuccessInfo means
 * success with a day count. Any other code, or 200 with no object, is reported as a failure with
 * the bundle's indexUrl. The target is held weakly, so every branch checks it for null, and
 * messages that arrive after it is collected are dropped.
 */
package com.zaltatro.efile.controls.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ICodeActivate;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class CodeActivateHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "CodeActivateHandler";
    /**
     * Holds the activity given to the constructor. handleMessage casts it to ICodeActivate, so
     * that activity must implement the interface or the cast throws ClassCastException.
     */
    private WeakReference mWeakReference;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so handleMessage
     * runs on that thread.
     */
    public CodeActivateHandler(Activity activity) {
        mWeakReference = new WeakReference(activity);
    }


    @Override
    public void handleMessage(Message msg) {
        ICodeActivate iCodeActivate = (ICodeActivate) mWeakReference.get();
        LogsOut.v(TAG, "激活码激活：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iCodeActivate != null) {
                    iCodeActivate.loginNetworkError();
                }
                break;
            case 200:
                 if (msg.obj!=null) {
                     AccountSuccessInfo accountSuccessInfo = (AccountSuccessInfo) msg.obj;
                     long expTime = 0;
                     if (accountSuccessInfo!=null){
                         // (int) applies to expTime before the division. So 172800 gives 2 days,
                         // 100000 gives 1, and a negative gap truncates toward zero.
                         expTime = accountSuccessInfo.getExpTime()-accountSuccessInfo.getTime();
                     }
                     //（成功时返回的有效时间）秒/86400(一天的秒钟数)  向下取整
                     if (iCodeActivate!=null) {
                         iCodeActivate.activeSuccess((int) expTime / 86400, accountSuccessInfo);
                     }
                     // This break sits inside the null check, so a 200 with a null obj falls
                     // through to default and calls activeFail with code 200.
                     break;
                 }
            default:
                if (iCodeActivate != null) {
                    // Message.getData never returns null, and a missing indexUrl reads as 0.
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iCodeActivate.activeFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

/*
 * Forwards email password-reset results to an IEmailReset held weakly. A what of 0 is a network
 * error, and any code other than 0 or 200 is a failure with the bundle's indexUrl. A 200 is always
 * a success: the AccountSuccessInfo is passed when msg.obj holds one and null otherwise. So a 200
 * never becomes a failure here.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IEmailReset;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class EmailResetHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "EmailResetHandler";
    private WeakReference mWeakReference;

    public EmailResetHandler(IEmailReset iEmailReset) {
        // The reference is weak, so a reset result posted after the target is collected calls
        // nothing.
        mWeakReference = new WeakReference(iEmailReset);
    }


    @Override
    public void handleMessage(Message msg) {
        IEmailReset iEmailReset = (IEmailReset) mWeakReference.get();
        LogsOut.v(TAG, "邮箱重置密码：" + msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(iEmailReset != null)
                    iEmailReset.networkError();
                break;
            case 200:
                //重置密码成功
                if(iEmailReset != null) {
                    // Starts as null so that emailResetSuccess still runs when the message carries
                    // no object; the receiver must accept a null info.
                    AccountSuccessInfo accountSuccessInfo = null;
                    if (msg.obj!=null){
                        accountSuccessInfo = (AccountSuccessInfo) msg.obj;
                    }
                    iEmailReset.emailResetSuccess(accountSuccessInfo);
                }
                break;
            default:
                //重置密码失败
                if(iEmailReset != null) {
                    Bundle data = msg.getData();
                    // indexUrl reads as 0 if the sender did not set it.
                    int index = data.getInt("indexUrl");
                    iEmailReset.emailResetFail(index, msg.what);
                }
                break;

        }
    }
}

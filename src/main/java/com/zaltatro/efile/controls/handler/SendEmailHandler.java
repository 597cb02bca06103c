/*
 * Passes results to an ISendEmail receiver referenced weakly. What 0 calls networkError, 200 with
 * a SendMailInfo in obj calls sendEmailSuccess, and any other code, or a 200 with no obj, calls
 * sendEmailFail with "indexUrl" and the code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ISendEmail;
import com.zaltatro.efile.data.account.SendMailInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SendEmailHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "SendEmailHandler";

    private WeakReference mWeakReference;

    public SendEmailHandler(ISendEmail iSendEmail) {
        mWeakReference = new WeakReference(iSendEmail);
    }

    @Override
    public void handleMessage(Message msg) {
        ISendEmail iSendEmail = (ISendEmail) mWeakReference.get();
        LogsOut.v(TAG, "发送邮件：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iSendEmail != null) {
                    iSendEmail.networkError();
                }
                break;
            case 200:
                // The obj check comes before the receiver check, so a 200 with a null obj always
                // falls through to the default branch, which then calls nothing if the receiver is
                // gone.
                if (msg.obj != null) {
                    SendMailInfo info = (SendMailInfo) msg.obj;
                    if (iSendEmail != null) {
                        iSendEmail.sendEmailSuccess(info);
                    }
                    // This break sits inside the if, so only a 200 that carries a result stops
                    // here.
                    break;
                }
                // success without a result is reported as a failure
            default:
                if (iSendEmail != null) {
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iSendEmail.sendEmailFail(indexUrl, msg.what);
                }
                break;
        }
    }
}

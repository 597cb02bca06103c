/*
 * Relays results of an email verification-code request to an IEmailCode held weakly. A what of 0
 * is a network error, and 200 is a success that carries no data. Every other code is a failure and
 * carries the bundle's indexUrl and a countdown. The countdown comes from msg.obj only when that
 * is an Integer. Unlike most handlers here, 200 never falls through to failure.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IEmailCode;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class EmailCodeHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "EmailCodeHandler";
    private WeakReference mWeakReference;

    public EmailCodeHandler(IEmailCode iEmailCode) {
        // Keeps only a weak reference, so the target may already be gone when a message arrives.
        mWeakReference = new WeakReference(iEmailCode);
    }


    @Override
    public void handleMessage(Message msg) {
        IEmailCode iEmailCode = (IEmailCode) mWeakReference.get();
        LogsOut.v(TAG, "邮箱验证码：" + msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(iEmailCode != null)
                    iEmailCode.networkError();
                break;
            case 200:
                //获取验证码成功
                if(iEmailCode != null)
                    iEmailCode.emailCodeSuccess();
                break;
            default:
                // The countdown stays 0 when obj is null or any non-Integer type.
                int countdown = 0;
                // The bundle and obj are read even when the target is gone; only the callback
                // itself is skipped.
                Bundle data = msg.getData();
                int index = data.getInt("indexUrl");
                Object obj = msg.obj;
                if (obj instanceof Integer){
                     // Only the server's wait time is an Integer; the 1110 error texts are not.
                     countdown = (int) obj;
                }
                if(iEmailCode != null)
                    iEmailCode.emailCodeFail(index,msg.what,countdown);
                break;

        }
    }
}

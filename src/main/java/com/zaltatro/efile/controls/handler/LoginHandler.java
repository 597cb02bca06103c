/*
 * Turns login result codes into ILogin callbacks. A what of 0 is a network error, and 200 with an
 * AccountSuccessInfo is a success with days remaining, or -1 when the info has no positive expiry.
 * Any other code, or a 200 without an object, calls loginFail with the bundle's indexUrl, the
 * code, and an optional AccountSuccessInfo parcelable stored under "info". The listener is held
 * weakly and is checked before each call.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class LoginHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "LoginHandler";
    private WeakReference mWeakReference;

    public LoginHandler(ILogin iLogin) {
        // Stores the ILogin weakly, so a finished login screen can be collected.
        mWeakReference = new WeakReference(iLogin);
    }


    @Override
    public void handleMessage(Message msg) {
        ILogin iLogin = (ILogin) mWeakReference.get();
        LogsOut.v(TAG, "登陆：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iLogin != null) {
                    iLogin.loginNetworkError();
                }
                break;
            case 200:
                if (msg.obj!=null) {
                    AccountSuccessInfo accountSuccessInfo = (AccountSuccessInfo) msg.obj;
                    // -1 marks "no expiry" and is kept whenever getExpTime is 0 or negative.
                    long expTime = -1;
                    if (accountSuccessInfo!=null&&accountSuccessInfo.getExpTime()>0){
                        long s = accountSuccessInfo.getExpTime()-accountSuccessInfo.getTime();
                        // TimeUnit.SECONDS.toDays truncates toward zero. For example, 200000
                        // seconds gives 2 and 86399 gives 0; the (int) cast then narrows the long.
                        expTime = TimeUnit.SECONDS.toDays(s);
                    }
                    if (iLogin!=null) {
                        iLogin.loginSuccess((int) expTime, accountSuccessInfo);
                    }
                    // A null obj skips this break, so loginFail runs with code 200 and whatever
                    // "info" the bundle holds.
                    break;
                }
            default:
                if (iLogin != null) {
                    Bundle data = msg.getData();
                    int indexUrl = data.getInt("indexUrl");
                    // getParcelable returns null when no "info" entry was put, so loginFail must
                    // accept a null info.
                    AccountSuccessInfo accountSuccessInfo = data.getParcelable("info");
                    iLogin.loginFail(indexUrl, msg.what, accountSuccessInfo);
                }
                break;
        }
    }
}

/*
 * Turns the result messages of a token exchange into calls on an ITokenExchange listener, on the
 * handler's thread. 0 means no network and 200 means success; any other what is a failure that
 * also reports the server index and the code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ITokenExchange;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

/**
 * Weakly references the listener. HttpPostTokenExchange has already stored the new token when it
 * sends 200, so success carries nothing.
 */
public class TokenExchangeHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "TokenExchangeHandler";
    private WeakReference mWeakReference;

    public TokenExchangeHandler(ITokenExchange iTokenExchange) {
        mWeakReference = new WeakReference(iTokenExchange);
    }


    @Override
    public void handleMessage(Message msg) {
        // get() returns null once the listener has been collected; each branch then drops the
        // message, so a screen that has gone away gets no callback.
        ITokenExchange iTokenExchange = (ITokenExchange) mWeakReference.get();
        LogsOut.v(TAG, "更换token：" + msg.what);
        switch (msg.what) {
            case 0:
                //网络错误
                if(iTokenExchange != null)
                    iTokenExchange.networkError();
                break;
            case 200:
                //更换成功
                if(iTokenExchange != null)
                    iTokenExchange.iTokenExchangeSuccess();
                break;
            default:
                //更换失败
                if(iTokenExchange != null) {
                    Bundle data = msg.getData();
                    // getInt gives 0 when the sender put no "indexUrl" into the message data.
                    int index = data.getInt("indexUrl");
                    iTokenExchange.iTokenExchangeFail(index, msg.what);
                }
                break;

        }
    }
}

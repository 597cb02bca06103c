package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.x_2;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.view.MyLoadingDialog;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import s3.a0_2;
import s3.b0_2;
import s3.r_2;
import s3.u_2;
import s3.y_2;
import s3.z_2;

/**
 * Sends the mail-code request for one account base URL on a worker thread and reports the outcome
 * to the handler, always with "indexUrl" in the message data so the receiver knows which URL was
 * tried.
 */
public class HttpPostEmailCode implements DtvMsgWhat {
    private static final String TAG = "HttpPostEmailCode:wqm";
    private Context mContext;
    Thread myThread;
    private Handler myHandler;
    private AccountSuccessInfo info;

    public HttpPostEmailCode(Context context, Handler handler, AccountSuccessInfo info) {
        // the field is still unset here, so this always logs an empty value
        LogsOut.v(TAG, "开始邮箱验证码流程,stp=" + (this.info == null  ? "" : this.info.toString()));
        mContext = context;
        myHandler = handler;
        this.info = info;
    }

    private z_2 addBodyOkhttp() {
        LogsOut.v(TAG, "邮箱验证码激活体--------------->");
        JSONObject body = new JSONObject();
        try {
            if (null != info) {
                String action = info.getAction();
                // Blank action or email is left out of the body instead of being sent as an empty
                // string; "version" is added whenever info is non-null.
                if (!x_2.h(action)) {
                    body.put("action", action);
                }
                String email = info.getEmail();
                if (!x_2.h(email)) {
                    body.put("email", email);
                }
                body.put("version", Contant.getXVserion(mContext));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        u_2 json = u_2.d("application/json; charset=utf-8");
        return z_2.create(json, body.toString());
    }

    private r_2 addHeadOkhttp() {
        LogsOut.v(TAG, "邮箱验证码激活头--------------->");
        r_2 head = new r_2.a_2()
                .g("x-hid", Contant.getXHid(mContext))
                .g("x-version", Contant.getXVserion(mContext))
                .d();
        return head;

    }

    private int getBody(String str) {
        LogsOut.v(TAG, "邮箱验证码返回体()->rev=" + str);
        int result = 0;
        try {
            // Malformed JSON is only logged, and the method returns 0 rather than throwing.
            JSONObject object = new JSONObject(str);
            if (object.has("time")) {
                result = object.getInt("time");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void httpPostData(int indexUrl, String url) {
        a0_2 response = null;
        b0_2 body = null;
        try {
            LogsOut.v(TAG, "邮箱验证码地址->url=" + url);
            response = OkHttpUtils.getInstance().getOkHttpClient()
                    .a(new y_2.a_2().i(url).e(addHeadOkhttp()).g(addBodyOkhttp()).b())
                    .j();
            // Any status other than 200 is forwarded as message.what unchanged, so the handler
            // must tell real HTTP codes apart from 0 (no network) and 1110 (exception).
            int code = response.c();
            LogsOut.v(TAG, "邮箱验证码返回码 =" + code);
            if (code == 200) {
                if (myHandler != null) {
                    Message message = myHandler.obtainMessage();
                    message.what = 200;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    message.setData(bundle);
                    myHandler.sendMessage(message);
                }
            } else {
                // A non-200 reply with no body sends no message at all, so the receiver gets
                // nothing for that attempt.
                body = response.a();
                if (null != body) {
                    // The server's "time" value travels in message.obj as an Integer; it is 0 when
                    // the field is missing or the body is not JSON.
                    int time = getBody(body.string());
                    if (myHandler != null) {
                        Message message = myHandler.obtainMessage();
                        message.what = code;
                        message.obj = time;
                        Bundle bundle = new Bundle();
                        bundle.putInt("indexUrl", indexUrl);
                        message.setData(bundle);
                        myHandler.sendMessage(message);
                    }
                }
            }
        } catch (SocketTimeoutException e) {// 超时
            e.printStackTrace();
            if (myHandler != null) {
                Message message = myHandler.obtainMessage();
                message.what = 1110;
                message.obj = mContext.getString(R.string.error_exception_timeout);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } catch (SSLHandshakeException e) {//SSL证书异常
            e.printStackTrace();
            if (myHandler != null) {
                Message message = myHandler.obtainMessage();
                message.what = 1110;
                message.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } catch (IOException e) {//IO异常
            e.printStackTrace();
            if (myHandler != null) {
                Message message = myHandler.obtainMessage();
                message.what = 1110;
                message.obj = mContext.getString(R.string.error_exception_io);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (myHandler != null) {
                Message message = myHandler.obtainMessage();
                message.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } finally {
            if (null != body) {
                try {
                    body.close();
                } catch (Exception ignored) {
                }
            }
            if (null != response) {
                try {
                    response.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * After this the handler is null and every later result is dropped silently; the interrupt
     * does not abort a call already blocked in execute.
     */
    public void clear() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (null != myThread && myThread.isAlive()) {
            myThread.interrupt();
            myThread = null;
        }
    }

    /**
     * The loading dialog is shown before the network check, so the what=0 reply sent when offline
     * is the receiver's signal to close it.
     */
    public void toActivateForPost(int index) {
        MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait));
        MyLoadingDialog.show(mContext);
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // A running request is interrupted before a new one starts, but it can still finish
            // and post its own result with the same index.
            if (null != myThread && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread() {
                @Override
                public void run() {
                    String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                    // An index outside the URL list, or a null list, ends the thread with no
                    // message, leaving the dialog showing.
                    if (null != urls && urls.length > index && index >= 0) {
                        String url = urls[index] + "/api/v1/common/mailcode";
                        httpPostData(index, url);
                    }
                }
            };
            myThread.start();
        } else {
            if (myHandler != null) {
                Message message = myHandler.obtainMessage();
                message.what = 0;
                myHandler.sendMessage(message);
            }
        }
    }

}

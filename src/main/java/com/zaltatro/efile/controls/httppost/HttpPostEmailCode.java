/*
 * Requests an email verification code. toActivateForPost shows a wait dialog, checks connectivity,
 * then starts a worker thread. The thread picks the account server at the given index, appends the
 * mail-code path and POSTs a JSON body (action, email, version) with x-hid and x-version headers.
 * Outcomes reach the caller only through the Handler passed in: what=200 on success, the HTTP
 * status plus the server's time value on other codes, 1110 with an error string on exceptions, and
 * 0 when offline. Every message except the offline one carries the index under indexUrl.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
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

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpPostEmailCode implements DtvMsgWhat {
    private static final String TAG = "HttpPostEmailCode:wqm";
    private Context mContext;
    /**
     * Worker for the current request; replaced on each toActivateForPost call and interrupted by
     * clear().
     */
    Thread myThread;
    /**
     * Volatile because the worker reads it while clear() may null it from another thread; each
     * send path copies it to a local first, so the null check and the send use the same reference.
     */
    private volatile Handler myHandler;
    /**
     * Source of the action and email fields; when null, the POST body is an empty JSON object.
     */
    private AccountSuccessInfo info;

    public HttpPostEmailCode(Context context, Handler handler, AccountSuccessInfo info) {
        // the field is still unset here, so this always logs an empty value
        LogsOut.v(TAG, "开始邮箱验证码流程,stp=" + (this.info == null  ? "" : this.info.toString()));
        mContext = context;
        myHandler = handler;
        this.info = info;
    }

    /**
     * Builds the JSON body. Action and email are added only when non-null and not whitespace-only,
     * and version is always added once info is present. A JSONException is only printed, so the
     * request still goes out with whatever fields were put before it.
     */
    private RequestBody addBodyOkhttp() {
        LogsOut.v(TAG, "邮箱验证码激活体--------------->");
        JSONObject body = new JSONObject();
        try {
            if (null != info) {
                String action = info.getAction();
                if (!StringUtils.isTrimEmpty(action)) {
                    body.put("action", action);
                }
                String email = info.getEmail();
                if (!StringUtils.isTrimEmpty(email)) {
                    body.put("email", email);
                }
                body.put("version", Contant.getXVserion(mContext));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(json, body.toString());
    }

    /**
     * Headers sent with the request; set() replaces rather than appends, so each name appears
     * once.
     */
    private Headers addHeadOkhttp() {
        LogsOut.v(TAG, "邮箱验证码激活头--------------->");
        Headers head = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .build();
        return head;

    }

    /**
     * Reads the integer time field from an error response and returns 0 when the field is absent
     * or the text is not valid JSON; for example {"time":60} yields 60 and {} yields 0.
     */
    private int getBody(String str) {
        LogsOut.v(TAG, "邮箱验证码返回体()->rev=" + str);
        int result = 0;
        try {
            JSONObject object = new JSONObject(str);
            if (object.has("time")) {
                result = object.getInt("time");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Runs on the worker thread and blocks in execute(). The outcome becomes at most one Handler
     * message, and none if the handler is gone or a non-200 response has no body. indexUrl is
     * echoed back so the receiver knows which server answered.
     */
    private void httpPostData(int indexUrl, String url) {
        Response response = null;
        ResponseBody body = null;
        try {
            LogsOut.v(TAG, "邮箱验证码地址->url=" + url);
            response = OkHttpUtils.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(url).headers(addHeadOkhttp()).post(addBodyOkhttp()).build())
                    .execute();
            int code = response.code();
            LogsOut.v(TAG, "邮箱验证码返回码 =" + code);
            if (code == 200) {
                final Handler myHandler = this.myHandler;
                if (myHandler != null) {
                    Message message = myHandler.obtainMessage();
                    message.what = 200;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    message.setData(bundle);
                    myHandler.sendMessage(message);
                }
            } else {
                // Only non-200 responses read the body, passing the server's time value as obj (an
                // autoboxed Integer) with the status code as what; for example a 429 carrying
                // {"time":30} arrives as what=429, obj=30.
                body = response.body();
                if (null != body) {
                    int time = getBody(body.string());
                    final Handler myHandler = this.myHandler;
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
            final Handler myHandler = this.myHandler;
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
            final Handler myHandler = this.myHandler;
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
            final Handler myHandler = this.myHandler;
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
            final Handler myHandler = this.myHandler;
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
     * Removes queued messages and nulls the handler, so a request still in flight finds no handler
     * and posts nothing; then interrupts the worker if it is alive.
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
     * The wait dialog is shown before the connectivity check, so it also appears when offline. The
     * offline path sends what=0 with no bundle instead of starting a thread.
     */
    public void toActivateForPost(int index) {
        MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait));
        MyLoadingDialog.show(mContext);
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // A still-running earlier worker is interrupted and replaced, so only the newest
            // thread stays referenced.
            if (null != myThread && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread() {
                @Override
                public void run() {
                    // The server list is read when the worker runs, not when the call is made. A
                    // null list or an index outside 0..length-1 skips the request and sends no
                    // message; for example, index 2 with two URLs does nothing.
                    String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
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

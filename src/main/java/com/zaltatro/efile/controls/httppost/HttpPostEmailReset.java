/*
 * Submits a password reset by email. toActivateForPost shows a wait dialog, checks connectivity
 * and starts a worker thread. The thread POSTs the device fields, email, encrypted password and
 * verification code to the reset-password path of the account server at the given index. Results
 * reach the caller only as Handler messages: what=200 with the submitted info as obj, the HTTP
 * status on other codes, 1110 with an error string on exceptions, and 0 when offline. Except in
 * the offline case, each message carries the index under indexUrl, and clear() drops queued
 * messages and detaches the handler.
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
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpPostEmailReset implements DtvMsgWhat {
    private static final String TAG = "HttpPostEmailReset:wqm";
    private Context mContext;
    Thread myThread;
    private Handler myHandler;
    /**
     * Source of every body field; a null value produces an empty JSON body.
     */
    private AccountSuccessInfo activeInfo;

    public HttpPostEmailReset(Context context, Handler handler, AccountSuccessInfo info) {
        LogsOut.v(TAG, "开始邮箱重置密码流程,stp=" + (info == null  ? "" : info.toString()));
        mContext = context;
        myHandler = handler;
        this.activeInfo = info;
    }

    /**
     * Each of the six fields is added only when non-null and not whitespace-only. The password
     * goes through Contant.encrypt before it is put, and the log line prints the finished body.
     */
    private RequestBody addBodyOkhttp() {
        JSONObject body = new JSONObject();
        try {
            if(null != activeInfo) {
                String devDes = activeInfo.getDevDes();
                if (!StringUtils.isTrimEmpty(devDes)) body.put("devDes", devDes);
                String devInfo = activeInfo.getDevInfo();
                if (!StringUtils.isTrimEmpty(devInfo)) body.put("devInfo", devInfo);
                String device = activeInfo.getDevice();
                if (!StringUtils.isTrimEmpty(device)) body.put("device", device);
                String email = activeInfo.getEmail();
                if (!StringUtils.isTrimEmpty(email)) body.put("email", email);
                String password = activeInfo.getPassword();
                if (!StringUtils.isTrimEmpty(password)) body.put("password", Contant.encrypt(password));
                String vercode = activeInfo.getVercode();
                if (!StringUtils.isTrimEmpty(vercode)) body.put("vercode", vercode);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        LogsOut.v(TAG, "邮箱重置密码体--------------->" + body);
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(json, body.toString());
    }

    /**
     * Same two headers as the mail-code request; set() keeps one value per name.
     */
    private Headers addHeadOkhttp() {
        Headers head = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .build();
        LogsOut.v(TAG, "邮箱重置密码头--------------->" + head);
        return head;
    }

    /**
     * Blocks on execute() in the worker thread and turns the outcome into at most one message.
     * Unlike the mail-code request, the response body is never read here, only the status code.
     */
    private void httpPostData(int indexUrl, String url) {
        Response response = null;
        try {
            LogsOut.v(TAG, "邮箱重置密码地址->url=" + url);

            response = OkHttpUtils.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(url).headers(addHeadOkhttp()).post(addBodyOkhttp()).build())
                    .execute();
                int code = response.code();
            LogsOut.v(TAG, "邮箱重置密码返回码 =" + code);
            // On success the same info object is returned as obj, so the receiver has the email
            // and other fields that were just submitted.
            if (code == 200) {
                if (myHandler != null) {
                    Message message = myHandler.obtainMessage();
                    message.what = 200;
                    message.obj = activeInfo;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    message.setData(bundle);
                    myHandler.sendMessage(message);
                }
            } else {
                if (myHandler != null) {
                    Message message = myHandler.obtainMessage();
                    message.what = code;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    message.setData(bundle);
                    myHandler.sendMessage(message);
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
            if (null != response) {
                try {
                    response.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Drops queued messages and nulls the handler so later sends, which check for null, are
     * skipped; then interrupts the worker if it is still running.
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
     * The wait dialog is shown before the connectivity check, so offline callers get both the
     * dialog and a what=0 message without a bundle.
     */
    public void toActivateForPost(int index) {
        MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait));
        MyLoadingDialog.show(mContext);
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // An earlier worker that is still running is interrupted and replaced, so only the
            // newest thread stays referenced.
            if (null != myThread && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread() {
                @Override
                public void run() {
                    // The URL list is read when the worker runs. A null list or an index outside
                    // 0..length-1 skips the POST and sends no message.
                    String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                    if (null != urls && urls.length > index && index >= 0) {
                        String url = urls[index] + "/api/v1/account/reset/password";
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

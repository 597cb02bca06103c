/*
 * Sends an email-binding request for an account to one of several account servers, chosen by
 * index, and reports the outcome to a caller's Handler. toActivateForPost shows a loading dialog
 * and checks connectivity, then starts a worker thread that builds the URL and calls
 * httpActivatePostData. That method assembles headers and a JSON body from the shared
 * AccountSuccessInfo, posts synchronously, and on a 200 reply merges the reply fields back into
 * that same object. Every message sent after a request attempt carries indexUrl in its Bundle, so
 * the receiver can tell which server answered. clear drops pending messages and the handler
 * reference, so results that arrive later are not delivered.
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

/**
 * 绑定邮箱
 */
public class HttpPostEmailBind implements DtvMsgWhat {
    private static final String TAG = "HttpPostEmailBind:wqm";

    private Context mContext;
    private Handler myHandler;
    /**
     * Shared by request building and reply parsing: its fields fill the body, and the same
     * instance is updated from a 200 reply and sent as message.obj; when null, the body is an
     * empty JSON object and nothing is merged.
     */
    private AccountSuccessInfo activeInfo;

    /**
     * Worker for the current request; it is replaced on each toActivateForPost call and
     * interrupted by clear.
     */
    Thread myThread;

    /**
     * @param context
     * @param handler
     * @param info    内容主要有：，email，password,vercode
     */
    public HttpPostEmailBind(Context context, Handler handler, AccountSuccessInfo info) {
        // The ternary keeps toString from being called on a null info.
        LogsOut.v(TAG, "开始邮箱绑定,stp=" + (info == null ? "" : info.toString()));
        this.mContext = context;
        this.myHandler = handler;
        this.activeInfo = info;
    }

    private RequestBody addBodyOkhttp() {
        JSONObject jsonParam = new JSONObject();
        try {
            if (activeInfo != null) {
                String activeCode = activeInfo.getActiveCode();
                if (!StringUtils.isTrimEmpty(activeCode)) {
                    jsonParam.put("activeCode", activeCode);
                }
                String devDes = activeInfo.getDevDes();
                if (!StringUtils.isTrimEmpty(devDes)) {
                    jsonParam.put("devDes", devDes);
                }
                String devInfo = activeInfo.getDevInfo();
                if (!StringUtils.isTrimEmpty(devInfo)) {
                    jsonParam.put("devInfo", devInfo);
                }
                String device = activeInfo.getDevice();
                if (!StringUtils.isTrimEmpty(device)) {
                    jsonParam.put("device", device);
                }
                String sn = activeInfo.getSn();
                if (!StringUtils.isTrimEmpty(sn)) {
                    jsonParam.put("sn", sn);
                }
                String email = activeInfo.getEmail();
                if (!StringUtils.isTrimEmpty(email)) {
                    jsonParam.put("email", email);
                }
                String password = activeInfo.getPassword();
                if (!StringUtils.isTrimEmpty(password)) {
                    // Only the password goes through Contant.encrypt; every other field is sent as
                    // given.
                    jsonParam.put("password", Contant.encrypt(password));
                }
                String vercode = activeInfo.getVercode();
                if (!StringUtils.isTrimEmpty(vercode)) {
                    jsonParam.put("vercode", vercode);
                }
            }
        } catch (JSONException e) {
            // If a put fails, the fields added before it are still sent.
            e.printStackTrace();
        }
        LogsOut.v(TAG, "邮箱绑定体:" + jsonParam);
        // The charset in the media type makes OkHttp encode the JSON text as UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam.toString());
    }

    /**
     * set replaces any earlier value with the same name, so each header appears once; both values
     * are read from Contant with the stored context.
     */
    private Headers addHeadOkhttp() {
        Headers heads = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .build();
        LogsOut.v(TAG, "邮箱绑定头--------------->" + heads);
        return heads;
    }

    /**
     * 解析 200返回的内容 在：rev
     */
    private AccountSuccessInfo getBody200(String rev) {
        LogsOut.v(TAG, "邮箱绑定返回体()->rev=" + rev);
        try {
            JSONObject jb = new JSONObject(rev);
            if (jb.has("email")) {
                String email = jb.getString("email");
                if (activeInfo != null) {
                    if (!StringUtils.isTrimEmpty(email)) {
                        activeInfo.setEmail(email);
                    }
                }
            }
            if (jb.has("expTime")) {
                long expTime = jb.getLong("expTime");
                if (activeInfo != null) {
                    activeInfo.setExpTime(expTime);
                }
            }
            if (jb.has("expired")) {
                boolean expired = jb.getBoolean("expired");
                if (activeInfo != null) {
                    activeInfo.setExpired(expired);
                }
            }
            if (jb.has("limited")) {
                boolean limited = jb.getBoolean("limited");
                if (activeInfo != null) {
                    activeInfo.setLimited(limited);
                }
            }
            if (jb.has("productID")) {
                int productID = jb.getInt("productID");
                if (activeInfo != null) {
                    activeInfo.setProductID(productID);
                }
            }
            if (jb.has("productName")) {
                String productName = jb.getString("productName");
                if (activeInfo != null) {
                    if (!StringUtils.isTrimEmpty(productName)) {
                        activeInfo.setProductName(productName);
                    }
                }
            }
            if (jb.has("regTime")) {
                long regTime = jb.getLong("regTime");
                if (activeInfo != null) {
                    activeInfo.setRegTime(regTime);
                }
            }
            if (jb.has("renewTime")) {
                long renewTime = jb.getLong("renewTime");
                if (activeInfo != null) {
                    activeInfo.setRenewTime(renewTime);
                }
            }
            if (jb.has("sn")) {
                String sn = jb.getString("sn");
                if (activeInfo != null) {
                    if (!StringUtils.isTrimEmpty(sn)) {
                        activeInfo.setSn(sn);
                    }
                }
            }
            if (jb.has("type")) {
                int type = jb.getInt("type");
                if (activeInfo != null) {
                    activeInfo.setType(type);
                }
            }
            if (jb.has("time")) {
                long time = jb.getLong("time");
                if (activeInfo != null) {
                    activeInfo.setTime(time);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return activeInfo;
    }

    /**
     * Runs on the worker thread and blocks in execute. A 200 reply with a body sends what=200 with
     * the merged info as obj. Another status sends that status as what with no obj. Exceptions
     * send what=1110, with a localized error string as obj except in the generic Exception case.
     */
    private void httpActivatePostData(int indexUrl, String urlHttps) {
        ResponseBody testResponseBody = null;
        Response response = null;
        try {
            LogsOut.v(TAG, "邮箱绑定地址->url=" + urlHttps);
            // Headers and body are built at call time, so they reflect activeInfo as it is when
            // the request starts.
            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder()
                    .url(urlHttps)
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build()).execute();
            int responseCode = response.code();
            LogsOut.v(TAG, "邮箱绑定返回码 =" + responseCode);
            if (responseCode == 200) {
                Message message = null;
                testResponseBody = response.body();
                if (testResponseBody != null) {
                    // string() reads the whole reply body into memory in one go.
                    String responseString = testResponseBody.string();
                    AccountSuccessInfo loginResponseInfo = getBody200(responseString);
                    LogsOut.v(TAG, "邮箱绑定成功体： " + " " + loginResponseInfo);
                    if (myHandler != null) {
                        // 创建一个 Bundle 对象
                        message = myHandler.obtainMessage();
                        message.what = 200;
                        message.obj = loginResponseInfo;
                        Bundle bundle = new Bundle();
                        bundle.putInt("indexUrl", indexUrl);
                        message.setData(bundle);
                        myHandler.sendMessage(message);
                    }
                }
            } else {
                // what carries the raw HTTP status, so a 401 reply arrives as what=401.
                if (myHandler != null) {
                    // 创建一个 Bundle 对象
                    Message message = myHandler.obtainMessage();
                    message.what = responseCode;  // 返回码
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    message.setData(bundle);
                    myHandler.sendMessage(message);
                }
            }
        } catch (SocketTimeoutException ste) {
            ste.printStackTrace();
            // Copying the field to a local means a clear on another thread cannot null it between
            // the check and its use.
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                // 创建一个 Bundle 对象
                Message message = myHandler.obtainMessage();
                message.what = 1110;  // 返回码
                // The error text is resolved here from resources, so the receiver can show obj
                // directly.
                message.obj = mContext.getString(R.string.error_exception_timeout);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } catch (SSLHandshakeException se) {
            se.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                // 创建一个 Bundle 对象
                Message message = myHandler.obtainMessage();
                message.what = 1110;  // 返回码
                message.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } catch (IOException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                // 创建一个 Bundle 对象
                Message message = myHandler.obtainMessage();
                message.what = 1110;  // 返回码
                message.obj = mContext.getString(R.string.error_exception_io);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } catch (Exception e) {
            // Catches anything else, such as the IllegalArgumentException that Request.Builder.url
            // throws for a malformed URL; no text is attached in this case.
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                // 创建一个 Bundle 对象
                Message message = myHandler.obtainMessage();
                message.what = 1110;  // 返回码
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        } finally {
            // Each close has its own try, so a failure closing the body cannot skip closing the
            // response.
            if (testResponseBody != null) {
                try {
                    testResponseBody.close();
                } catch (Exception e) {
                    // Irrelevant
                }
            }
            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                    // Irrelevant
                }
            }
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        if (myHandler != null) {
            // Passing null removes every pending message and callback for this handler, including
            // results already posted but not yet handled.
            myHandler.removeCallbacksAndMessages(null);
            // Once the field is null, the worker's null checks stop it from sending any further
            // messages.
            myHandler = null;
        }
        if (myThread != null && myThread.isAlive()) {
            myThread.interrupt();
            myThread = null;
        }
    }

    /**
     * The dialog is shown before the connectivity check, so it also appears when the offline
     * message is sent.
     */
    public void toActivateForPost(final int indexUrl) {
        MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait));
        MyLoadingDialog.show(mContext);
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // An earlier worker is interrupted and its reference dropped, so myThread and clear
            // only ever deal with the newest worker.
            if (myThread != null && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread() {
                @Override
                public void run() {
                    // The URL list is read on the worker thread when it runs. indexUrl must be in
                    // 0..length-1 or no request or message is made. For example, with two base
                    // URLs A and B and indexUrl 1, the target is B + "/api/v1/account/bind/email".
                    String[] url_account = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                    if (url_account != null && url_account.length > indexUrl && indexUrl >= 0) {
                        String emailBind = url_account[indexUrl] + "/api/v1/account/bind/email";
                        httpActivatePostData(indexUrl, emailBind);
                    }
                }
            };
            myThread.start();
        } else {
            if (myHandler != null) {
                // 创建一个新的 Message 对象
                Message message = myHandler.obtainMessage();
                // what=0 tells the receiver that no network connection was found, and no thread is
                // started.
                message.what = 0;
                myHandler.sendMessage(message);
            }
        }
    }
}

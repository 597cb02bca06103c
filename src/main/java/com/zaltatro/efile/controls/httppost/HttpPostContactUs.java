/*
 * Sends a "contact us" mail request to a server as a JSON POST on a background thread and reports
 * the outcome to the caller's Handler. toContactUsForPost checks connectivity, shows a loading
 * dialog, replaces any running worker thread and picks a base URL by index from the login info.
 * httpPostData builds the headers and body with addHeadOkhttp and addBodyOkhttp, runs the call
 * synchronously and sends one Message. That Message's what is the HTTP code, or 1110 when an
 * exception is thrown, and its data bundle carries indexUrl. clear detaches the handler and the
 * thread, so later results are not delivered.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.SendMailInfo;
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

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//向服务器post联系我们请求
public class HttpPostContactUs implements DtvMsgWhat {
    private final static String TAG = "HttpPostContactUs:wqm";
    /**
     * Receives every result message. It is set to null by clear, and each send first checks it for
     * null.
     */
    private Handler myHandler = null;

    private Context mContext = null;

    private SendMailInfo activeInfo = null;

    /**
     * The single worker thread for the current request. toContactUsForPost interrupts it and
     * replaces it on each new request.
     */
    Thread myThread = null;

    /**
     * @param mContext
     * @param myHandler        接收请求结果
     * @param activeInfo       参数
     */
    public HttpPostContactUs(Context mContext, Handler myHandler, SendMailInfo activeInfo) {

        LogsOut.v(TAG, "开始联系我们" + ",stp=" + (activeInfo == null ? "" : activeInfo.toString()));
        this.mContext = mContext;
        this.myHandler = myHandler;
        this.activeInfo = activeInfo;
    }


    //联系我们Body
    private RequestBody addBodyOkhttp() {
        //json格式的请求体
        JSONObject jsonObject = new JSONObject();
        try {
            // When activeInfo is null, the body still carries the three device fields added below.
            if (activeInfo != null) {
                String email = activeInfo.getEmail();
                if (!StringUtils.isTrimEmpty(email)) {
                    // Only the email is passed through Contant.encrypt; the other fields go as
                    // plain text. A blank or whitespace-only field is left out rather than sent
                    // empty.
                    jsonObject.put("email", Contant.encrypt(email));
                }
                String param = activeInfo.getParam();
                if (!StringUtils.isTrimEmpty(param)) {
                    jsonObject.put("param", param);
                }
                String type = activeInfo.getType();
                if (!StringUtils.isTrimEmpty(type)) {
                    jsonObject.put("type", type);
                }
                String version = activeInfo.getVersion();
                if (!StringUtils.isTrimEmpty(version)) {
                    jsonObject.put("version", version);
                }
            }
            // Device fields are added whether or not activeInfo is present. The device field uses
            // the same getXHid value sent in the x-hid header.
            jsonObject.put("devInfo", Contant.getDeviceInfo(mContext));
            jsonObject.put("devDes", Contant.getDeviceDes());
            jsonObject.put("device", Contant.getXHid(mContext));
        } catch (JSONException e) {
            // A JSONException keeps the fields put before it, and the request is still sent with
            // that partial object.
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogsOut.v(TAG, "联系我们体--------------->" + jsonObject.toString());
        return requestBody;
    }

    //联系我们Heads
    private Headers addHeadOkhttp() {
        Headers headers = new Headers.Builder()
                .add("x-hid", Contant.getXHid(mContext))
                .add("x-version", Contant.getXVserion(mContext)).build();

        LogsOut.v(TAG, "联系我们头--------------->" + headers);
        return headers;
    }

    /**
     * indexUrl is returned in every message's bundle so the handler can tell which server entry
     * was tried.
     */
    private void httpPostData(int indexUrl, String url) {
        Response response = null;
        try {
            LogsOut.v(TAG, "联系我们地址->url=" + url);
            OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build();
            Call call = okHttpClient.newCall(request);
            // execute blocks until the server answers or fails, which is why this runs only on the
            // worker thread.
            response = call.execute();
            int responseCode = response.code();
            LogsOut.v(TAG, "联系我们返回码 =" + responseCode);
            LogsOut.v(TAG, "联系我们返回头 =" + response.headers());

            // Only 200 counts as success. Any other code, including other 2xx codes, is reported
            // as the code itself with no obj.
            if (responseCode == 200) {
                if (myHandler != null) {
                    Message msg = myHandler.obtainMessage();
                    msg.what = responseCode;
                    // The success message hands the original SendMailInfo back to the handler.
                    msg.obj = activeInfo;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    msg.setData(bundle);
                    myHandler.sendMessage(msg);
                }
            } else {
                if (myHandler != null) {
                    Message msg = myHandler.obtainMessage();
                    msg.what = responseCode;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    msg.setData(bundle);
                    myHandler.sendMessage(msg);
                }
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException and SSLHandshakeException are IOException subclasses, so they
            // must stay above the IOException catch to get their own messages.
            e.printStackTrace();
            // A local copy is used so clear() setting the field to null from another thread after
            // the check cannot cause a NullPointerException here.
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message msg = myHandler.obtainMessage();
                // 1110 is the shared failure code for all four catch blocks. obj holds a localized
                // error text that tells the cases apart.
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_timeout);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } catch (SSLHandshakeException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } catch (IOException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_io);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message msg = myHandler.obtainMessage();
                // Unlike the three catches above, this one sends no obj, so the handler must
                // accept a 1110 message whose obj is null.
                msg.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } finally {
            // Closing the response releases its connection. Errors while closing are ignored so
            // they cannot replace the result already sent.
            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public void clear() {
        if (myHandler != null) {
            // Passing null removes all pending callbacks and messages on this handler, including
            // any not posted by this class.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (myThread != null && myThread.isAlive()) {
            // After this, a request still in flight finds myHandler null and sends nothing.
            myThread.interrupt();
            myThread = null;
        }
    }

    //向服务器发送联系我们请求
    public void toContactUsForPost(final int index) {

        // When offline, no dialog is shown and a what=0 message without an indexUrl bundle is sent
        // instead.
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // Nothing in this class hides the dialog, so the handler is expected to dismiss it.
            MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait));
            MyLoadingDialog.show(mContext);
            if (myThread != null && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread() {
                @Override
                public void run() {
                    // The URL list is read inside the thread, when it runs, not when the request
                    // is made.
                    String[] url_account = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                    // A null list or an out-of-range index ends the thread without sending any
                    // message.
                    if (url_account != null && url_account.length > index && index >= 0) {
                        String url = url_account[index];
                        // For example, a base of "X" becomes "X/api/v1/common/sendmail". A base
                        // that ends in a slash would produce a double slash.
                        url = url + "/api/v1/common/sendmail";
                        httpPostData(index, url);
                    }
                }
            };
            myThread.start();
        } else {
            if (myHandler != null) {
                Message msg = myHandler.obtainMessage();
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
        }
    }

}

/*
 * Renews an account activation by posting the stored activation code, serial number, email and
 * device info as JSON to one of the account server base URLs, then reports the result to a Handler
 * the caller supplies. toRenewForPost shows a wait dialog, checks connectivity and starts a worker
 * thread. That thread picks the base URL by index and calls httpPostData, which builds the headers
 * and body, runs the call synchronously and parses a 200 reply into an AccountSuccessInfo. Every
 * message sent after a request carries the URL index in its Bundle under "indexUrl", so the
 * handler can tell which server answered. clear() drops pending messages and detaches the handler,
 * so results that arrive later are not delivered.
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

public class HttpPostCodeRenew implements DtvMsgWhat {

    private static final String TAG = "HttpPostCodeRenew:dev";

    private Context mContext;
    /**
     * Receives every outcome as a Message: what is 200 on success, the HTTP status on other
     * replies, 1110 on exceptions and 0 when there is no network. clear() sets it to null, and
     * each send checks for null first.
     */
    private Handler myHandler;
    private AccountSuccessInfo activeInfo;
    /**
     * The worker thread currently running a request; toRenewForPost replaces it, and clear()
     * interrupts it.
     */
    Thread myThread;

    /**
     * activeInfo may be null; the request body then carries only devInfo.
     */
    public HttpPostCodeRenew(Context context, Handler handler, AccountSuccessInfo activeInfo) {
        LogsOut.v(TAG, "开始续费流程," +
                "stp=" + (activeInfo == null ? "" : activeInfo.toString()));
        mContext = context;
        myHandler = handler;
        this.activeInfo = activeInfo;
    }

    // 续费请求头
    private Headers addHeadOkhttp() {
        LogsOut.v(TAG, "激活码续费头--------------->");
        // set() replaces any earlier value with the same name, so each header appears once.
        Headers.Builder headBuilder = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext));
        Headers head = headBuilder.build();
        LogsOut.v(TAG, "激活码续费头--------------->" + head.toString());
        return head;

    }

    // 续费请求体 activeCode sn email devInfo
    private RequestBody addBodyOkhttp() {
        LogsOut.v(TAG, "激活码续费体--------------->");
        JSONObject jsonObject = new JSONObject();
        try {
            // A null activeInfo skips all three account fields, but devInfo is still added below.
            if (activeInfo != null) {
                String activeCode = activeInfo.getActiveCode();
                // Blank values are left out rather than sent empty; an sn of "   " produces no
                // "sn" key at all.
                if (!StringUtils.isTrimEmpty(activeCode)) {
                    jsonObject.put("activeCode", activeCode);
                }
                String sn = activeInfo.getSn();
                if (!StringUtils.isTrimEmpty(sn)) {
                    jsonObject.put("sn", sn);
                }
                String email = activeInfo.getEmail();
                if (!StringUtils.isTrimEmpty(email)) {
                    jsonObject.put("email", email);
                }
            }
            jsonObject.put("devInfo", Contant.getDeviceInfo(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogsOut.v(TAG, "激活码续费体--------------->" + jsonObject.toString());
        return body;
    }

    /**
     * 回复体200，解析
     */
    private AccountSuccessInfo getBody200(String string) {
        LogsOut.v(TAG, "续费返回体()->rev=" + string);
        AccountSuccessInfo successInfo = new AccountSuccessInfo();
        // Every key is optional: a missing key leaves that field at the default of a new
        // AccountSuccessInfo.
        try {
            JSONObject jsonObject = new JSONObject(string);
            if (jsonObject.has("email")) {
                successInfo.setEmail(jsonObject.getString("email"));
            }
            if (jsonObject.has("expTime")) {
                successInfo.setExpTime(jsonObject.getLong("expTime"));
            }
            if (jsonObject.has("expired")) {
                successInfo.setExpired(jsonObject.getBoolean("expired"));
            }
            if (jsonObject.has("limited")) {
                successInfo.setLimited(jsonObject.getBoolean("limited"));
            }
            if (jsonObject.has("productID")) {
                successInfo.setProductID(jsonObject.getInt("productID"));
            }
            if (jsonObject.has("productName")) {
                successInfo.setProductName(jsonObject.getString("productName"));
            }
            if (jsonObject.has("regTime")) {
                successInfo.setRegTime(jsonObject.getLong("regTime"));
            }
            if (jsonObject.has("renewTime")) {
                successInfo.setRenewTime(jsonObject.getLong("renewTime"));
            }
            if (jsonObject.has("sn")) {
                successInfo.setSn(jsonObject.getString("sn"));
            }
            if (jsonObject.has("type")) {
                successInfo.setType(jsonObject.getInt("type"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return successInfo;
    }

    private void httpPostData(int indexUrl, String url) {

        // These are declared outside the try so the finally block can close them on every path.
        Response response = null;
        ResponseBody responseBody = null;
        int respCode = 400;
        try {
            LogsOut.v(TAG, "激活码续费地址->url=" + url);
            Request request = new Request.Builder()
                    .url(url)
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build();
            // execute() blocks until the server replies or fails, which is why this runs on the
            // worker thread started in toRenewForPost rather than on the main thread.
            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            respCode = response.code();

            LogsOut.v(TAG, "续费返回码 =" + respCode);
            Headers headers = response.headers();
            LogsOut.v(TAG, "续费返回头 =" + headers);

            if (respCode == 200) {
                responseBody = response.body();

                if (responseBody != null) {

                    AccountSuccessInfo successInfo = getBody200(responseBody.string());

                    // The server time arrives as a response header, not in the JSON body. A value
                    // that is not a long is ignored, and time keeps its default.
                    if (headers != null) {
                        if (!StringUtils.isTrimEmpty(headers.get("time"))) {
                            try {
                                successInfo.setTime(Long.parseLong(headers.get("time")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    LogsOut.v(TAG, "激活码续费成功体：  " + successInfo.toString());
                    if (myHandler != null) {
                        Message obtainMessage = myHandler.obtainMessage();
                        // On success, obj holds the parsed AccountSuccessInfo.
                        obtainMessage.what = 200;
                        obtainMessage.obj = successInfo;
                        Bundle bundle = new Bundle();
                        bundle.putInt("indexUrl", indexUrl);
                        obtainMessage.setData(bundle);
                        myHandler.sendMessage(obtainMessage);
                    }
                }
            } else {
                if (myHandler != null) {
                    Message obtainMessage = myHandler.obtainMessage();
                    // Any non-200 status is passed through as what, with no obj, so the handler
                    // sees the actual HTTP code, for example 401 or 500.
                    obtainMessage.what = respCode;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    obtainMessage.setData(bundle);
                    myHandler.sendMessage(obtainMessage);
                }
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            // The field is read once into a local, so the null check and the sends below use the
            // same reference even if clear() nulls the field on the main thread meanwhile.
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message obtainMessage = myHandler.obtainMessage();
                // All exception paths share code 1110; obj holds a localized message telling a
                // timeout, an SSL failure and an I/O error apart.
                obtainMessage.what = 1110;
                obtainMessage.obj = mContext.getString(R.string.error_exception_timeout);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                obtainMessage.setData(bundle);
                myHandler.sendMessage(obtainMessage);
            }
        } catch (SSLHandshakeException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message obtainMessage = myHandler.obtainMessage();
                obtainMessage.what = 1110;
                obtainMessage.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                obtainMessage.setData(bundle);
                myHandler.sendMessage(obtainMessage);
            }
        } catch (IOException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message obtainMessage = myHandler.obtainMessage();
                obtainMessage.what = 1110;
                obtainMessage.obj = mContext.getString(R.string.error_exception_io);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                obtainMessage.setData(bundle);
                myHandler.sendMessage(obtainMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message obtainMessage = myHandler.obtainMessage();
                obtainMessage.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                obtainMessage.setData(bundle);
                myHandler.sendMessage(obtainMessage);
            }
        } finally {
            // Closing the body releases the connection; close errors are ignored because the
            // result has already been reported.
            if (responseBody != null) {
                try {
                    responseBody.close();
                } catch (Exception e) {
                }
            }
            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) removes every pending message for this handler. Nulling the
     * field makes the worker's later null checks skip sending.
     */
    public void clear() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        // An alive worker is interrupted so the next request does not run alongside it.
        if (myThread != null) {
            if (myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }
        }
    }

    /**
     * indexOfUrl chooses which account server base URL to use, and it is echoed back in each
     * result message from httpPostData.
     */
    public void toRenewForPost(final int indexOfUrl) {
        String showPls = mContext.getString(R.string.dialog_pls_wait_renew);
        // The dialog is shown before the connectivity check, so it also appears when no network is
        // found.
        MyLoadingDialog.setMessage(0, showPls);
        MyLoadingDialog.show(mContext);
        boolean isNet = NetworkUtil.isConnectingToInternet(mContext);
        if (isNet) {
            // Any request still running is interrupted before a new worker replaces it in
            // myThread.
            if (myThread != null) {
                if (myThread.isAlive()) {
                    myThread.interrupt();
                    myThread = null;
                }
            }
            myThread = new Thread() {
                @Override
                public void run() {
                    // Base URLs come from the login info held by SeparateS1Product; the renew path
                    // is appended to the chosen one.
                    String[] urlArr = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                    String url;
                    if (urlArr != null) {
                        // The index must fall within [0, length); with three URLs, only 0, 1 or 2
                        // start a request.
                        if (urlArr.length > indexOfUrl && indexOfUrl >= 0) {
                            url = urlArr[indexOfUrl] + "/api/v1/account/renew";
                            httpPostData(indexOfUrl, url);
                        }
                    }
                }
            };
            myThread.start();
        } else {
            if (myHandler != null) {
                Message obtainMessage = myHandler.obtainMessage();
                // No network is reported as what 0, with no Bundle and no obj.
                obtainMessage.what = 0;
                myHandler.sendMessage(obtainMessage);
            }
        }
    }

}

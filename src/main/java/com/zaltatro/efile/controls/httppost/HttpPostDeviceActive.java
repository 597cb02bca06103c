/*
 * Sends a device-registration POST to one of the account base URLs held in SeparateS1Product's
 * login info and reports the outcome to a caller-supplied Handler. toActivateForPost shows a
 * loading dialog, checks connectivity and starts a worker thread that picks the URL by index and
 * calls httpPostData. That method builds headers and a JSON body from the AccountSuccessInfo given
 * at construction, runs the call synchronously and fills that same info object from the response
 * through getBody200. Apart from the offline case, each message posted carries the URL index under
 * "indexUrl" so the handler can tell which server it concerns; clear detaches the handler and
 * interrupts a live worker.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.view.MyLoadingDialog;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.regex.Pattern;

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
 * Result codes posted as msg.what are the HTTP status for rejected responses, 200 for a parsed
 * body, 1110 for exceptions and 0 when offline.
 */
public class HttpPostDeviceActive implements DtvMsgWhat {
    private static final String TAG = "HttpPostDeviceActive:wqm";
    /**
     * Worker of the latest request; replaced on every toActivateForPost call and interrupted by
     * clear.
     */
    Thread myThread;
    /**
     * Receives every result message; set to null by clear, after which the null checks skip
     * posting.
     */
    private Handler myHandler;
    private Context mContext;
    /**
     * Supplies the request body fields and is also the object getBody200 fills and returns, so the
     * handler receives this same instance.
     */
    private AccountSuccessInfo activeInfo;

    public HttpPostDeviceActive(Context context, Handler handler, AccountSuccessInfo info) {
        LogsOut.v(TAG, "开始设备注册流程,stp=" + info);
        mContext = context;
        myHandler = handler;
        activeInfo = info;
    }

    /**
     * set() keeps exactly one value per header name; both values are looked up from Contant with
     * this context.
     */
    private Headers addHeadOkhttp() {
        Headers headerBuild = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .build();
        LogsOut.v(TAG, "设备激活头--------------->" + headerBuild);
        return headerBuild;
    }

    /**
     * Only fields that are non-blank after trimming are written; with a null activeInfo the body
     * is just "{}".
     */
    private RequestBody addBodyOkhttp() {

        JSONObject requestBoby = new JSONObject();
        try {
            if (null != activeInfo) {
                String des = activeInfo.getDes();
                if (!StringUtils.isTrimEmpty(des)) {
                    requestBoby.put("des", des);
                }
                String detail = activeInfo.getDetail();
                if (!StringUtils.isTrimEmpty(detail)) {
                    requestBoby.put("detail", detail);
                }
                String id = activeInfo.getId();
                if (!StringUtils.isTrimEmpty(id)) {
                    LogsOut.v(TAG, "id加密前:" + id);
                    // id and subID are sent only after passing through Contant.encrypt, never in
                    // their given form.
                    String encryptId = Contant.encrypt(id);
                    requestBoby.put("id", encryptId);
                    LogsOut.v(TAG, "id加密后:" + encryptId);
                }
                String subId = activeInfo.getSubID();
                if (!StringUtils.isTrimEmpty(subId)) {
                    LogsOut.v(TAG, "subID加密前:" + subId);
                    String encryptSubId = Contant.encrypt(subId);
                    requestBoby.put("subID", encryptSubId);
                    LogsOut.v(TAG, "subID加密后:" + encryptSubId);
                }
            }

        } catch (JSONException e) {
            // A JSONException is only printed; the body is still sent with whatever fields were
            // put before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBoby.toString());
        LogsOut.v(TAG, "设备激活体--------------->" + requestBoby);
        return body;
    }

    /**
     * Blocks on the calling thread, which is why toActivateForPost runs it on a worker.
     */
    private void httpPostData(int index, String newUrl) {

        LogsOut.v(TAG, "设备激活->url=" + newUrl);
        Response response = null;
        ResponseBody resultBody = null;

        try {
            Request request = new Request.Builder()
                    .url(newUrl)//地址,
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build();

            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            int res_code = response.code();
            LogsOut.v(TAG, "设备激活返回码 =" + res_code);
            Headers headers = response.headers();
            LogsOut.v(TAG, "设备激活返回头：" + headers);
            // Statuses other than 200 and 478 go straight to the handler with the status as what
            // and no obj, e.g. a 404 gives msg.what = 404; 478 continues down the success path.
            if (res_code != 200 && res_code != 478) {//失败
                if (null != myHandler) {
                    Message msg = myHandler.obtainMessage();
                    msg.what = res_code;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", index);
                    msg.setData(bundle);
                    myHandler.sendMessage(msg);
                }
                return;
            }
            // If the response has no body, nothing at all is posted to the handler.
            resultBody = response.body();
            if (null != resultBody) {

                AccountSuccessInfo accountSuccessInfo = getBody200(resultBody.string());

                // accountSuccessInfo is null only when activeInfo is null, since getBody200
                // returns activeInfo even after a parse error; regTime above zero is the test for
                // usable data.
                if (null != accountSuccessInfo && accountSuccessInfo.getRegTime() > 0) {//数据有效

                    if (headers != null && !StringUtils.isTrimEmpty(headers.get("time"))) {
                        // matches() must cover the whole header, so "123456" is parsed and "12a"
                        // is skipped; a digit string too long for a long makes parseLong throw,
                        // which falls to the generic catch and yields 1110.
                        Pattern pattern = Pattern.compile("[0-9]*");
                        if (null != headers.get("time")) {
                            boolean matches = pattern.matcher(headers.get("time")).matches();
                            if (matches) {
                                long aLong = Long.parseLong(headers.get("time"));
                                accountSuccessInfo.setTime(aLong);
                            }
                        }
                    }
                    // Records whether the server answered 200 or 478.
                    accountSuccessInfo.setType_code(res_code);

                    // Stored globally; this is also where toActivateForPost reads url_account, so
                    // later calls see the updated info.
                    SeparateS1Product.setLoginSuccessInfo(accountSuccessInfo);

                }
                // 200 is posted even when the data failed the regTime check, with obj holding the
                // unstored info or null.
                if (null != myHandler) {
                    Message msg = myHandler.obtainMessage();
                    msg.what = 200;
                    msg.obj = accountSuccessInfo;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", index);
                    msg.setData(bundle);
                    myHandler.sendMessage(msg);
                }
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            if (null != myHandler) {
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_timeout);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } catch (SSLHandshakeException e) {
            e.printStackTrace();
            if (null != myHandler) {
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (null != myHandler) {
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_io);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != myHandler) {
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);
                myHandler.sendMessage(msg);
            }
        } finally {
            try {
                if (null != resultBody)
                    resultBody.close();
            } catch (Exception e) {
            }
            try {
                if (null != response)
                    response.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The loading dialog is shown before the connectivity check and is not dismissed here in
     * either branch.
     */
    public void toActivateForPost(int index) {
        MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait_register));
        MyLoadingDialog.show(mContext);
        if (NetworkUtil.isConnectingToInternet(mContext)) {//有网络
            // An earlier request still running is interrupted and dropped before the new worker
            // starts.
            if (null != myThread && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread() {
                @Override
                public void run() {

                    // A null list or an index outside it ends the worker without posting anything,
                    // e.g. two URLs and index 2.
                    String[] url_account = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                    if (null != url_account && url_account.length > index && index >= 0) {
                        // The base URL at the index gets the register-device path appended.
                        String newUrl = url_account[index] + "/api/v1/account/register/device";
                        httpPostData(index, newUrl);
                    }

                }
            };
            myThread.start();
        } else {//断网
            if (null != myHandler) {
                Message msg = myHandler.obtainMessage();
                // The offline message has no bundle, so no indexUrl reaches the handler in this
                // case.
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Copies each key present in the response into activeInfo and leaves absent keys at their old
     * values; a JSONException partway, such as a non-numeric regTime, keeps the keys already
     * applied and stops the rest.
     */
    private AccountSuccessInfo getBody200(String response_body) {
        LogsOut.v(TAG, "返回体()->rev=" + response_body);
        try {
            JSONObject jsonObject = new JSONObject(response_body);
            if (jsonObject.has("email")) {
                String email = jsonObject.getString("email");
                if (null != activeInfo) {
                    activeInfo.setEmail(email);
                }
            }
            if (jsonObject.has("expTime")) {
                long expTime = jsonObject.getLong("expTime");
                if (null != activeInfo) {
                    activeInfo.setExpTime(expTime);
                }
            }
            if (jsonObject.has("expired")) {
                boolean expired = jsonObject.getBoolean("expired");
                if (null != activeInfo) {
                    activeInfo.setExpired(expired);
                }
            }
            if (jsonObject.has("limited")) {
                boolean limited = jsonObject.getBoolean("limited");
                if (null != activeInfo) {
                    activeInfo.setLimited(limited);
                }
            }
            if (jsonObject.has("productID")) {
                int productID = jsonObject.getInt("productID");
                if (null != activeInfo) {
                    activeInfo.setProductID(productID);
                }
            }
            if (jsonObject.has("productName")) {
                String productName = jsonObject.getString("productName");
                if (null != activeInfo) {
                    activeInfo.setProductName(productName);
                }
            }
            if (jsonObject.has("regTime")) {
                long regTime = jsonObject.getLong("regTime");
                if (null != activeInfo) {
                    activeInfo.setRegTime(regTime);
                }
            }
            if (jsonObject.has("renewTime")) {
                long renewTime = jsonObject.getLong("renewTime");
                if (null != activeInfo) {
                    activeInfo.setRenewTime(renewTime);
                }
            }
            if (jsonObject.has("sn")) {
                String sn = jsonObject.getString("sn");
                if (null != activeInfo) {
                    activeInfo.setSn(sn);
                }
            }
            if (jsonObject.has("type")) {
                int type = jsonObject.getInt("type");
                if (null != activeInfo) {
                    activeInfo.setType(type);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return activeInfo;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message and callback on the handler
     * before it is released.
     */
    public void clear() {
        if (null != myHandler) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }

        if (null != myThread && myThread.isAlive()) {
            myThread.interrupt();
            myThread = null;
        }
    }
}

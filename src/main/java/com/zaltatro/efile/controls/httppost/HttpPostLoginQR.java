/*
 * Runs a QR-share login against one account server and reports the result to a caller-supplied
 * Handler. toLoginForPost picks a base URL by index from the account list in SeparateS1Product and
 * starts a worker thread, which calls httpPostData. That method POSTs the encrypted token from the
 * held AccountSuccessInfo, with identity headers. A 200 body is parsed by getBody200 into that
 * same object, which is then stored back in SeparateS1Product. Every message sent carries the URL
 * index in its data Bundle under "indexUrl", and clear() detaches the Handler so later results are
 * dropped.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpPostLoginQR implements DtvMsgWhat {
    private static final String TAG = "HttpPostLoginQR:wqm";
    /**
     * Worker started by toLoginForPost; a new call interrupts and replaces any live one, and
     * clear() interrupts it without joining.
     */
    Thread myThread;
    private Context mContext;
    /**
     * Target of every outcome message; after clear() it is null, and each send path checks for
     * null, so no message is sent then.
     */
    private Handler myHandler;


    /**
     * Supplies the token for the request body and is the object getBody200 fills in place and
     * returns, so the caller's instance sees the server's values.
     */
    private AccountSuccessInfo activeInfo = null;

    /**
     * Only stores references; no network work happens until toLoginForPost is called.
     */
    public HttpPostLoginQR(Context context, Handler handler, AccountSuccessInfo stp) {
        LogsOut.v(TAG, "开始登录流程,stp=" + (stp == null ? "" : stp));

        mContext = context;
        myHandler = handler;

        activeInfo = stp;
    }

    /**
     * Runs the blocking request on the calling thread, which in this class is the worker thread
     * from toLoginForPost.
     */
    static void runHttpPostData(HttpPostLoginQR qr, int index, String url) {
        qr.httpPostData(index, url);
    }

    /**
     * Builds {"key": <encrypted token>}; with a null activeInfo, or if put throws, the body is
     * sent as an empty JSON object.
     */
    private RequestBody addBodyOkhttp() {
        JSONObject stp = new JSONObject();
        try {
            if (activeInfo != null) {
                String token = activeInfo.getToken_value();
                stp.put("key", Contant.encryptQR(token));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stp.toString());
        // Only the length is logged, so the encrypted token itself does not reach the log.
        LogsOut.v(TAG, "登录体 length:" + stp.toString().length());
        return body;
    }


    /**
     * Both header values come from Contant using the context, so mContext must be non-null before
     * any request is built.
     */
    private Headers addHeadOkhttp() {
        Headers head = new Headers.Builder()
                .add("x-hid", Contant.getXHidQR(mContext))
                .add("x-version", Contant.getXVserionQR(mContext))
                .build();
        LogsOut.v(TAG, "登录头--------------->" + head.toString());
        return head;
    }

    /**
     * 解析200返回体
     *
     * @param stg 返回的json
     * @return AccountSuccessInfo
     */
    private AccountSuccessInfo getBody200(String stg) {
        LogsOut.v(TAG, "登录返回体()->rev.length=" + (stg == null ? 0 : stg.length()));

        // The result is always activeInfo itself, never a new object, so this returns null when
        // the instance was built with null info and every setter below is skipped.
        AccountSuccessInfo back_info = null;

        JSONArray array = null;
        // array and url_srg are reused by the four server sections, but each section allocates a
        // fresh String array, so each setter gets its own array.
        String[] url_srg = null;
        try {
            JSONObject object_all = new JSONObject(stg);
            //获取 server
            if (object_all.has("server")) {
                JSONObject object = object_all.getJSONObject("server");
                if (object != null) {//server
                    //服务器地址-account
                    if (object.has("account")) {
                        array = object.getJSONArray("account");
                        // An empty list skips the setter, so "account": [] keeps the previously
                        // stored account URLs rather than clearing them.
                        if (array != null && array.length() > 0) {
                            LogsOut.v(TAG, "account:" + array.length() + ";" + array.toString());
                            url_srg = new String[array.length()];
                            for (int m = 0; m < array.length(); m++) {
                                url_srg[m] = array.getString(m);
                            }
                            if (activeInfo != null) {
                                activeInfo.setUrl_account(url_srg);
                            }
                        }
                    }

                    //服务器地址-live
                    if (object.has("live")) {
                        array = object.getJSONArray("live");
                        if (array != null && array.length() > 0) {
                            LogsOut.v(TAG, "live:" + array.length() + ";" + array.toString());
                            url_srg = new String[array.length()];
                            for (int m = 0; m < array.length(); m++) {
                                url_srg[m] = array.getString(m);
                            }
                            if (activeInfo != null) {
                                activeInfo.setUrl_live(url_srg);
                            }
                        }
                    }

                    //服务器地址-picture
                    if (object.has("picture")) {
                        array = object.getJSONArray("picture");
                        if (array != null && array.length() > 0) {
                            LogsOut.v(TAG, "picture:" + array.length() + ";" + array.toString());
                            url_srg = new String[array.length()];
                            for (int m = 0; m < array.length(); m++) {
                                url_srg[m] = array.getString(m);
                            }
                            if (activeInfo != null) {
                                activeInfo.setUrl_picture(url_srg);
                            }
                        }
                    }

                    //服务器地址-vod
                    if (object.has("vod")) {
                        array = object.getJSONArray("vod");
                        if (array != null && array.length() > 0) {
                            LogsOut.v(TAG, "vod:" + array.length() + ";" + array.toString());
                            url_srg = new String[array.length()];
                            for (int m = 0; m < array.length(); m++) {
                                url_srg[m] = array.getString(m);
                            }
                            if (activeInfo != null) {
                                activeInfo.setUrl_vod(url_srg);
                            }
                        }
                    }
                }
            }

            //获取 token
            if (object_all.has("token")) {
                JSONObject object = object_all.getJSONObject("token");
                if (object != null) {//token
                    //token的失效时长
                    if (object.has("duration")) {
                        int duration = object.getInt("duration");
                        LogsOut.v(TAG, "duration:" + duration);
                        if (activeInfo != null) {
                            activeInfo.setToken_duration(duration);
                        }
                    }
                    //登录返回的新token
                    if (object.has("token")) {
                        String token_new = object.getString("token");
                        LogsOut.v(TAG, "token length:" + token_new.length());

                        // A token is applied only if it decrypts to a non-empty string; otherwise
                        // the old token stays in both places. The global SeparateS1Product token
                        // is updated even when activeInfo is null.
                        String stp_tk_new = Contant.decryptQR(token_new);
                        if (!StringUtils.isEmpty(stp_tk_new)) {
                            if (activeInfo != null) {
                                activeInfo.setToken(stp_tk_new);
                            }
                            SeparateS1Product.setToken(stp_tk_new);
                        }
                    }
                }
            }


            //获取 user
            if (object_all.has("user")) {
                // getJSONObject throws JSONException when "user" is not an object, which ends
                // parsing through the catch below.
                JSONObject object = object_all.getJSONObject("user");
                if (object.has("email")) {
                    String email = object.getString("email");
                    if (activeInfo != null) {
                        activeInfo.setEmail(email);
                    }
                }

                if (object.has("expTime")) {
                    long expTime = object.getLong("expTime");
                    if (activeInfo != null) {
                        activeInfo.setExpTime(expTime);
                    }
                }

                if (object.has("expired")) {
                    boolean expired = object.getBoolean("expired");
                    if (activeInfo != null) {
                        activeInfo.setExpired(expired);
                    }
                }

                if (object.has("limited")) {
                    boolean limited = object.getBoolean("limited");
                    if (activeInfo != null) {
                        activeInfo.setLimited(limited);
                    }
                }

                if (object.has("productID")) {
                    int productID = object.getInt("productID");
                    if (activeInfo != null) {
                        activeInfo.setProductID(productID);
                    }
                }

                if (object.has("productName")) {
                    String productName = object.getString("productName");
                    if (activeInfo != null) {
                        activeInfo.setProductName(productName);
                    }
                }

                if (object.has("regTime")) {
                    long regTime = object.getLong("regTime");
                    if (activeInfo != null) {
                        activeInfo.setRegTime(regTime);
                    }
                }

                if (object.has("renewTime")) {
                    long renewTime = object.getLong("renewTime");
                    if (activeInfo != null) {
                        activeInfo.setRenewTime(renewTime);
                    }
                }

                if (object.has("sn")) {
                    String sn = object.getString("sn");
                    if (activeInfo != null) {
                        activeInfo.setSn(sn);
                    }
                }

                if (object.has("type")) {
                    int type = object.getInt("type");
                    if (activeInfo != null) {
                        activeInfo.setType(type);
                    }
                }
            }
        } catch (JSONException e) {
            // Parse errors are swallowed, so the caller still gets activeInfo, possibly partly
            // updated, and treats it as a 200 result.
            e.printStackTrace();
        }

        back_info = activeInfo;
        return back_info;
    }

    /**
     * 使用okhttp请求数据
     */
    private void httpPostData(int index, String stg_srvear) {
        // Declared outside the try so the finally block can close both, whichever path is taken.
        ResponseBody entity = null;
        Response response = null;
        try {
            LogsOut.v(TAG, "登录地址->url=" + stg_srvear);

            Request request = new Request.Builder()
                    .url(stg_srvear)
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build();

            // execute() is synchronous, so this blocks the worker thread until a response arrives
            // or the client's timeout raises SocketTimeoutException.
            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            int recode = response.code();
            LogsOut.v(TAG, "登录返回码 =" + recode);

            Headers headers = response.headers();
            LogsOut.v(TAG, "登录返回头 =" + headers);

            // Only status 200 is parsed; any other code, including other 2xx codes, takes the
            // failure branch and is forwarded as msg.what.
            if (recode == 200) {
                entity = response.body();
                // With a null body on a 200, no message is sent at all.
                if (entity != null) {
                    // string() reads the whole body into memory at once.
                    AccountSuccessInfo stp_back = getBody200(entity.string());

                    if (headers != null) {
                        // A missing header leaves time unset. A non-numeric value, or a null
                        // stp_back, throws inside the inner try and is caught there, so the
                        // success message below is still sent.
                        if (!StringUtils.isEmpty(headers.get("time"))) {
                            try {
                                stp_back.setTime(Long.parseLong(headers.get("time")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    LogsOut.v(TAG, "扫码登录返回体:" + stp_back);
                    if (stp_back != null) {
                        // Stores the updated info globally before notifying, so a receiver reading
                        // SeparateS1Product sees the new token and server lists.
                        SeparateS1Product.setLoginSuccessInfo(stp_back);
                    }

                    if (myHandler != null) {
                        Message msg = myHandler.obtainMessage();
                        // what mirrors the HTTP status, so 200 means success, and obj holds the
                        // parsed info, which may be null.
                        msg.what = 200;
                        msg.obj = stp_back;

                        Bundle todo = new Bundle();
                        // The index tells the receiver which entry of the account URL list
                        // produced this result.
                        todo.putInt("indexUrl", index);
                        msg.setData(todo);

                        myHandler.sendMessage(msg);
                    }
                }
            } else {//登录失败
                if (myHandler != null) {
                    // The unchanged info is re-stored only when a Handler is attached, because
                    // this block sits inside the null check. For example, a 401 sends msg.what =
                    // 401 with no obj.
                    if (activeInfo != null){
                        SeparateS1Product.setLoginSuccessInfo(activeInfo);
                    }

                    Message msg = myHandler.obtainMessage();
                    msg.what = recode;

                    Bundle todo = new Bundle();
                    todo.putInt("indexUrl", index);
                    msg.setData(todo);

                    myHandler.sendMessage(msg);
                }
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            // Copying the field into a local means the null check and the send use the same
            // reference even if clear() nulls the field meanwhile.
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message targetMsg = myHandler.obtainMessage();
                // 1110 marks a transport failure; obj carries a localized message for the cause.
                targetMsg.what = 1110;
                targetMsg.obj = mContext.getString(R.string.error_exception_timeout);

                Bundle todo = new Bundle();
                todo.putInt("indexUrl", index);
                targetMsg.setData(todo);

                myHandler.sendMessage(targetMsg);
            }
        } catch (SSLHandshakeException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message targetMsg = myHandler.obtainMessage();
                targetMsg.what = 1110;
                targetMsg.obj = mContext.getString(R.string.error_exception_ssl);

                Bundle todo = new Bundle();
                todo.putInt("indexUrl", index);
                targetMsg.setData(todo);

                myHandler.sendMessage(targetMsg);
            }
        } catch (IOException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message targetMsg = myHandler.obtainMessage();
                targetMsg.what = 1110;
                targetMsg.obj = mContext.getString(R.string.error_exception_io);

                Bundle todo = new Bundle();
                todo.putInt("indexUrl", index);
                targetMsg.setData(todo);

                myHandler.sendMessage(targetMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message targetMsg = myHandler.obtainMessage();
                // Unexpected exceptions also send 1110, but without an obj string, so the receiver
                // must handle a null obj.
                targetMsg.what = 1110;

                Bundle todo = new Bundle();
                todo.putInt("indexUrl", index);
                targetMsg.setData(todo);

                myHandler.sendMessage(targetMsg);
            }
        } finally {
            // The body is closed before the response, and failures while closing are ignored so
            // they cannot mask the outcome already reported.
            try {
                if (entity != null) {
                    entity.close();
                }
            } catch (Exception e) {
            }
            try {
                if (response != null) {
                    response.close();
                }
            } catch (Exception e) {
            }
        }
    }

    private String getHid() {
        return "debug-debug-xxxx";
    }

    private String getVserion() {
        return "debug-debug-xxxx-xxxx";
    }

    /**
     * Removes pending messages and drops the Handler, so a worker finishing later finds it null
     * and sends nothing; call this when the owner goes away.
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

    public void toLoginForPost(final int index) {
        LogsOut.v(TAG, "开始登录流程toLoginForPost：" + index);

        // The loading dialog is shown before the connectivity check, so it is also up when the
        // no-network message is sent.
        MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait_login));
        MyLoadingDialog.show(mContext);

        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // Only one worker is kept; starting a new login interrupts any earlier one that is
            // still alive.
            if (null != myThread && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }

            myThread = new Thread() {
                @Override
                public void run() {
                    // The URL list comes from the global SeparateS1Product info, not from
                    // activeInfo, and getLoginSuccessInfo() must be non-null here or the worker
                    // throws.
                    String[] srg = SeparateS1Product.getLoginSuccessInfo().getUrl_account();

                    // 仅在索引落在账号服务器列表范围内时请求
                    if (srg != null && srg.length > index && index >= 0) {
                        String stg_srvear = srg[index];
                        // The path is appended to the base, so "<base>" becomes
                        // "<base>/api/v1/account/loginshare"; a trailing slash on the base would
                        // double it.
                        stg_srvear += "/api/v1/account/loginshare";

                        runHttpPostData(HttpPostLoginQR.this, index, stg_srvear);
                    }
                }
            };
            myThread.start();
        } else {//无网络
            if (myHandler != null) {
                Message msg = myHandler.obtainMessage();
                // what = 0 signals no network and, unlike the other paths, carries no indexUrl
                // Bundle.
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
        }
    }
}

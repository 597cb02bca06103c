/*
 * Sends an account keep-alive POST on a background thread and reports the result to the caller's
 * Handler, with the account URL index in the message Bundle under indexUrl. toRenewalForPostV4
 * picks the base URL from the stored login info and starts the thread running httpRenewalPostData,
 * which posts the cid and token from the AliveInfo given to the constructor. A parsed reply is
 * stored through SeparateS1Product.setAliveInfo with the original cid copied in. Message what is
 * 200 on success, the HTTP code on other outcomes, or 1110 on an exception.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.AliveInfo;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpPostKeepAlive implements DtvMsgWhat {
    private Context mContext;
    private Handler mHandler;
    /**
     * Holds the latest reply parsed from the server, while mAliveInfo is the caller-supplied
     * record whose cid and token are sent.
     */
    private AliveInfo aliveInfo;
    private AliveInfo mAliveInfo;
    private static final String TAG = "HttpPostKeepAlive:wqm";

    public HttpPostKeepAlive(Context mContext, Handler mHandler,AliveInfo mAliveInfo) {
        this.mContext = mContext;
        this.mHandler = mHandler;
        this.mAliveInfo = mAliveInfo;
    }


    Thread renewalThread;
    private OkHttpClient okHttpClient;
    /**
     * Nothing happens when offline or when no login info is stored: no request is made and no
     * message is sent.
     */
    public void toRenewalForPostV4(final int index) {
        LogsOut.v(TAG, "toRenewalForPostV4()->index=" + index);
        if(NetworkUtil.isConnectingToInternet(mContext)){
            // Only one keep-alive thread is kept; a new call interrupts the previous one first.
            if(renewalThread != null && renewalThread.isAlive()){
                renewalThread.interrupt();
                renewalThread = null;
            }

            renewalThread = new Thread(){
                @Override
                public void run() {
                    if(SeparateS1Product.getLoginSuccessInfo() != null) {

                        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                        String strUrl = null;
                        // index must lie within url_account; otherwise strUrl stays null, the
                        // request builder throws, and the catch in httpRenewalPostData reports
                        // what=1110. For example, index 0 with base B gives
                        // B/api/v1/account/keepalive.
                        if (urls != null && urls.length > index && index >= 0) {
                            strUrl = urls[index] + "/api/v1/account/keepalive";
                        }

                        httpRenewalPostData(index, strUrl);
                    }
                }
            };
            renewalThread.start();
        }

    }

    /**
     * Removes queued messages but keeps mHandler, so a request already running can still post its
     * result after clear.
     */
    public void clear(){
        if(null != mHandler) mHandler.removeCallbacksAndMessages(null);
        if(renewalThread != null && renewalThread.isAlive()){
            renewalThread.interrupt();
            renewalThread = null;
        }
    }
    /**
     * Builds the JSON body, where cid is sent as a number only when it is all digits. For example,
     * cid "42" and token t give {"cid":42,"token":"t"}, while a null mAliveInfo gives {}.
     */
    private RequestBody addBodyOkhttp(){
        JSONObject jsonObject = new JSONObject();
        try {
            if(mAliveInfo != null) {
                if(mAliveInfo.getCid() != null && mAliveInfo.getCid().matches("^[0-9]*$"))
                    jsonObject.put("cid", Integer.parseInt(mAliveInfo.getCid()));
                jsonObject.put("token", mAliveInfo.getCurrToken());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        return body;
    }

    /**
     * No x-token header is sent here, because the token travels in the body.
     */
    private Headers addHeadOkhttp() {

        Headers headers = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .build();
        LogsOut.v(TAG, "保活头上传()--------------->"  + headers);
        return headers;
    }

    /**
     * okhttp 直接访问
     */
    private void httpRenewalPostData(final int index, final String url) {
        ResponseBody body = null;
        Response response = null;

        try {
            LogsOut.v(TAG, "开始保活()->url=" + url);
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder().url(url)
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build();
            response = okHttpClient.newCall(request).execute();
            int code = response.code();
            LogsOut.v(TAG, "保活 code1 =" + code);
            Message msg2;
            // A 200 whose body is missing or does not parse is reported with what set to the
            // status code, the same as any non-200 status.
            if (code == 200) {
                body = response.body();
                if(body != null) {
                    String strBody = body.string();
                    aliveInfo = GsonUtil.parseJsonWithGson(strBody, AliveInfo.class);
                    LogsOut.v(TAG, "保活 body =" + strBody);
                    if(aliveInfo != null) {
                        // The reply's cid is replaced with the one that was sent, so the stored
                        // AliveInfo keeps the caller's cid.
                        if(mAliveInfo != null) {
                            aliveInfo.setCid(mAliveInfo.getCid());
                        }
                        SeparateS1Product.setAliveInfo(aliveInfo);
                        if(null != mHandler) {
                            msg2 = mHandler.obtainMessage();
                            msg2.what = 200;

                            Bundle m = new Bundle();
                            m.putInt("indexUrl", index);
                            msg2.setData(m);
                            mHandler.sendMessage(msg2);
                        }
                    }else{
                        if(null != mHandler) {
                            msg2 = mHandler.obtainMessage();
                            msg2.what = code;

                            Bundle m = new Bundle();
                            m.putInt("indexUrl", index);
                            msg2.setData(m);
                            mHandler.sendMessage(msg2);
                        }
                    }
                }else{
                    if(null != mHandler) {
                        msg2 = mHandler.obtainMessage();
                        msg2.what = code;

                        Bundle m = new Bundle();
                        m.putInt("indexUrl", index);
                        msg2.setData(m);
                        mHandler.sendMessage(msg2);
                    }
                }
            }else{
                if(null != mHandler) {
                    msg2 = mHandler.obtainMessage();
                    msg2.what = code;

                    Bundle m = new Bundle();
                    m.putInt("indexUrl", index);
                    msg2.setData(m);
                    mHandler.sendMessage(msg2);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (null != mHandler) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1110;

                Bundle m = new Bundle();
                m.putInt("indexUrl", index);
                msg.setData(m);
                mHandler.sendMessage(msg);
            }
            LogsOut.v(TAG, "保活失败=========");
        }finally {
            try{
                if(body != null) body.close();
            }catch (Exception e){

            }
            try{
                if(response != null) response.close();
            }catch (Exception e){

            }
        }
    }
}

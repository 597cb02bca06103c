/*
 * Fetches sales-channel information for a device with an HTTP GET on a background thread and
 * reports the outcome to a Handler supplied by the caller. toGetForPost picks a base address by
 * index from the account URL list, appends the channel path and optional sn and lang query
 * parameters, and runs httpPostData on a new thread. httpPostData sends the request with
 * identifying headers. On a 200 it parses the body into a HelpInfo, stores it in SeparateS1Product
 * and posts it; other outcomes post only a status code. Every posted message carries the index it
 * used under "indexUrl", so the receiver can tell which address was tried.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 请求销售渠道信息接口
 *
 */

public class HttpPostSalesGet implements DtvMsgWhat {
    private static final String TAG = "HttpPostSalesGet";

    /**上下文*/
    private Context mContext;

    /**处理事件*/
    private Handler mHandler;

    /**
     * Reassigned from the OkHttpUtils instance at the start of each request.
     */
    OkHttpClient okHttpClient;
    /**线程，下载*/
    private Thread getThread;

    /**
     * Supplies sn and lang for both the query string and the headers; may be null, in which case
     * the URL gets no parameters.
     */
    private HelpInfo mHelpInfo;
    /**构造方法
     * @param context 上下文
     * @param handler 事件处理
     * */
    public HttpPostSalesGet(Context context,Handler handler,HelpInfo helpInfo){
        this.mContext = context;
        this.mHandler = handler;
        this.mHelpInfo = helpInfo;
    }

    /**
     * 设置头 OkHttp3
     */
    private Headers addHeadOkhttp() {
        // Empty defaults let the header builder receive a value for sn and lang even when
        // mHelpInfo is null.
        String sn = "";
        String lang = "";
        if(mHelpInfo!=null){
            sn = mHelpInfo.getSn();
            lang = mHelpInfo.getLang();
        }
        // x-hid and x-version come from Contant for this context; sn and lang repeat what the
        // query string carries.
        Headers headers = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version",Contant.getXVserion(mContext))
                .set("sn",sn)
                .set("lang",lang)
                .build();
        LogsOut.v(TAG, "头：" + headers);
        return headers;
    }

    /**下载数据
     * @param indexUrl 使用地址下标
     * urlStr 请求地址
     * */
    private void httpPostData(int indexUrl,String urlStr) {
        LogsOut.v(TAG,"设备激活->url=" + urlStr);
        // Declared outside the try so the finally block can close them whichever branch ran.
        Response resp = null;
        ResponseBody respBody = null;
        try {
            // 获取或者创建OkHttpClient对象
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            //获取请求对象
            Request request = new Request.Builder()
                    .url(urlStr)
                    .headers(addHeadOkhttp())
                    .get()
                    .build();

            //执行请求
            resp = okHttpClient.newCall(request).execute();
            //判定状态以及其它信息
            int statesStr = resp.code();
            LogsOut.v(TAG,"返回码 =" + statesStr);
            LogsOut.v(TAG,"返回头：" + resp.headers());
            // Only a 200 is parsed; any other status is forwarded unchanged as msg.what, so a 404
            // arrives as what=404.
            if(statesStr == 200) {
                //读取返回结果
                respBody = resp.body();
                if(respBody!=null) {
                    // string() reads the whole body in one go; the body is still closed in
                    // finally.
                    HelpInfo helpInfo = GsonUtil.parseJsonWithGson(respBody.string(), HelpInfo.class);
                    if (null != helpInfo) {
                        // The parsed info is cached globally before the handler is told, so it can
                        // be read from SeparateS1Product as well as from msg.obj.
                        SeparateS1Product.setHelpInfo(helpInfo);
                        LogsOut.v(TAG, "返回体:" + helpInfo);
                        if (mHandler != null) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = statesStr;
                            msg.obj = helpInfo;
                            Bundle data = new Bundle();
                            data.putInt("indexUrl", indexUrl);

                            msg.setData(data);
                            mHandler.sendMessage(msg);
                        }
                    } else {
                        if (mHandler != null) {
                            Message msg = mHandler.obtainMessage();
                            // 1110 marks a body that parsed to null, the same code the catch block
                            // sends.
                            msg.what = 1110;
                            Bundle data = new Bundle();
                            data.putInt("indexUrl", indexUrl);

                            msg.setData(data);
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            } else {
                if (mHandler != null) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = statesStr;
                    Bundle data = new Bundle();
                    data.putInt("indexUrl", indexUrl);

                    msg.setData(data);
                    mHandler.sendMessage(msg);
                }
            }
        } catch (Exception e){
            // Any exception, whether from execute() on a network failure or from reading and
            // parsing the body, is reported as 1110.
            e.printStackTrace();
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1110;
                Bundle data = new Bundle();
                data.putInt("indexUrl", indexUrl);

                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        } finally {
            // Each close has its own try so a failure closing the body cannot skip closing the
            // response.
            try {
                if (respBody != null) {
                    respBody.close();
                }
            }catch (Exception e)
            {
            }
            try {
                if (resp != null) {
                    resp.close();
                }
            }catch (Exception e){
            }
        }
    }

    /**
     * Pending messages are removed and the Handler dropped first, so a request still running finds
     * mHandler null at its checks and posts nothing.
     */
    public void clear(){
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
    }

    /**
     * indexUrl selects the base address in the account URL list; an index out of range ends the
     * thread without a request and without any message.
     */
    public void toGetForPost(int indexUrl){
        LogsOut.v(TAG, "toVodGetForPost,下载数据");
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // Only one request thread is kept: a live earlier one is interrupted and its reference
            // replaced.
            if (getThread != null && getThread.isAlive()) {
                getThread.interrupt();
                getThread = null;
            }
            getThread = new Thread() {

                @Override
                public void run() {
                    String[] urlArr = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                    if(urlArr!=null&&urlArr.length>indexUrl&&indexUrl>=0) {
                        String urlStr = urlArr[indexUrl] + "/api/v1/common/sales/channel";
                        // For base B, sn A1 and lang en the URL becomes
                        // B/api/v1/common/sales/channel?sn=A1&lang=en; a blank lang drops the
                        // second parameter, and a blank sn drops both.
                        if(mHelpInfo!=null&&!StringUtils.isTrimEmpty(mHelpInfo.getSn())) {
                            //「url_account」/api/v1/common/sales/channel?sn=查询的SN&lang=语言码
                            urlStr = urlStr + "?sn=" + mHelpInfo.getSn();
                            if(!StringUtils.isTrimEmpty(mHelpInfo.getLang())){
                                urlStr = urlStr + "&lang=" + mHelpInfo.getLang();
                            }
                        }
                        httpPostData(indexUrl, urlStr);
                    }
                }
            };
            getThread.start();
        } else {
            if (mHandler != null){
                Message msg = mHandler.obtainMessage();
                // 0 tells the handler there was no network; no thread is started in this case.
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("indexUrl", indexUrl);

                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }
    }
}

package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResult;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Online subtitle series_request: POSTs the envelope as JSON to the first vod server and stores the reply in
 * SeparateS1Product (where the player reads it) before sending 200 with it as obj.
 */
public class HttpPostSubtitleSeriesRequest implements DtvMsgWhat {
    private static final String TAG = "HttpPostSubtitleSeriesRequest";

    private Context mContext;
    private Handler mHandler;
    private SubtitleSeriesRequest mRequest;
    private Thread getThread;

    public HttpPostSubtitleSeriesRequest(Context context, Handler handler, SubtitleSeriesRequest request) {
        this.mContext = context;
        this.mHandler = handler;
        this.mRequest = request;
    }

    private Headers addHeadOkhttp() {
        return new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();
    }

    private void sendMessage(int what, int index, Object obj) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = what;
            msg.obj = obj;
            Bundle bundle = new Bundle();
            bundle.putInt("indexUrl", index);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    }

    private void httpPostData(final int index, String url) {
        LogsOut.v(TAG, "网络字幕series_request->url=" + url + ";" + mRequest);
        Response response = null;
        ResponseBody body = null;
        try {
            //post的json串
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseStringWithGson(mRequest));
            Request request = new Request.Builder().url(url).headers(addHeadOkhttp()).post(requestBody).build();
            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            int returnCode = response.code();
            LogsOut.v(TAG, "返回码 =" + returnCode);
            body = response.body();
            if (returnCode == 200 && body != null) {
                SubtitleSeriesRequestResult result = GsonUtil.parseJsonWithGson(body.string(), SubtitleSeriesRequestResult.class);
                if (result != null) {
                    SeparateS1Product.setSubtitleSeriesRequestResult(result);
                    sendMessage(200, index, result);
                } else {
                    LogsOut.v(TAG, "数据解析失败");
                    sendMessage(1110, index, null);
                }
            } else {
                sendMessage(returnCode, index, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(1110, index, null);
        } finally {
            if (body != null) {
                try {
                    body.close();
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

    public void clear() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
    }

    /**
     * orderId (1 = automatic chain) is passed back as "indexUrl"; the first vod server is always used.
     */
    public void toGetDataForPost(final int index) {
        if (!NetworkUtil.isConnectingToInternet(mContext)) {
            sendMessage(0, index, null);
            return;
        }
        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
        getThread = new Thread() {
            @Override
            public void run() {
                String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
                // 没有该服务器地址时不请求，也不发消息
                if (urls != null && urls.length > 0 && 0 >= 0) {
                    httpPostData(index, urls[0] + "/api/v1/subtitle/series_request");
                }
            }
        };
        getThread.start();
    }
}

package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.match.QueryMatch;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * "matches preview" query_match: POSTs the envelope as JSON to a live server; the reply goes over the EventBus to
 * MatchSubService.updateLive, carrying the request body (it deletes by body.match_id). Errors post nothing.
 */
public class HttpPostMatchQueryMatch implements DtvMsgWhat {
    private static final String TAG = "HttpPostMatchQueryMatch";

    private Context mContext;
    private Handler mHandler;
    private QueryMatch mRequest;
    private Thread getThread;

    public HttpPostMatchQueryMatch(Context context, Handler handler, QueryMatch request) {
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
        LogsOut.v(TAG, "赛事查询->url=" + url + ";" + mRequest);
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
                QueryMatch result = GsonUtil.parseJsonWithGson(body.string(), QueryMatch.class);
                if (result != null) {
                    // 回复不带body时沿用请求的body
                    if (result.getBody() == null) {
                        result.setBody(mRequest.getBody());
                    }
                    EventBus.getDefault().post(result);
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
     * index selects the live server. The handler may be null.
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
                String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
                // 没有该服务器地址时不请求，也不发消息
                if (urls != null && urls.length > index && index >= 0) {
                    httpPostData(index, urls[index] + "/api/v1/match/query_match");
                }
            }
        };
        getThread.start();
    }
}

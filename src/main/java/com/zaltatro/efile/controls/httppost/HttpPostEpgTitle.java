package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the current and next programme of a channel and puts them in the channel's EPG list (read by the
 * home and info bar titles), then sends 200 with the EpgInfo as obj. The handler may be null.
 */
public class HttpPostEpgTitle implements DtvMsgWhat {
    private static final String TAG = "HttpPostEpgTitle";

    private Context mContext;
    private Handler mHandler;
    private Live mLive;
    private Thread getThread;

    public HttpPostEpgTitle(Context context, Handler handler, Live live) {
        this.mContext = context;
        this.mHandler = handler;
        this.mLive = live;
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
        LogsOut.v(TAG, "epg标题下载->url=" + url);
        Response response = null;
        ResponseBody body = null;
        try {
            Request request = new Request.Builder().url(url).headers(addHeadOkhttp()).get().build();
            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            int returnCode = response.code();
            LogsOut.v(TAG, "返回码 =" + returnCode);
            body = response.body();
            if (returnCode == 200 && body != null) {
                final EpgInfo epgInfo = GsonUtil.parseJsonWithGson(body.string(), EpgInfo.class);
                if (epgInfo != null) {
                    // 在主线程填入频道，绑定的界面随之刷新
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mLive.setEpgList(epgInfo.getData());
                            sendMessage(200, index, epgInfo);
                        }
                    });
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
     * indexUrl selects the live server; the callers step to the next one on failure. Without a
     * channel, or a server at that index, nothing is sent.
     */
    public void toEpgTitleForPostV4(final int indexUrl) {
        if (!NetworkUtil.isConnectingToInternet(mContext)) {
            sendMessage(0, indexUrl, null);
            return;
        }
        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
        getThread = new Thread() {
            @Override
            public void run() {
                String[] liveUrls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
                if (mLive != null && liveUrls != null && liveUrls.length > indexUrl && indexUrl >= 0) {
                    httpPostData(indexUrl, liveUrls[indexUrl] + "/api/v1/live/epg/title?id=" + mLive.getId());
                }
            }
        };
        getThread.start();
    }
}

package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;

/**
 * Downloads a channel's whole EPG (EpgInfo) from a live server and fills the channel with it: EpgInfo,
 * EPG list and EPG version (the fetch time in seconds, which Live.isSameDay compares), then sends 200
 * with the EpgInfo as obj (EpgGetHandler).
 */
public class HttpPostEpgGet extends HttpPostJsonRequest<Void, EpgInfo> {
    private static final String TAG = "HttpPostEpgGet";

    private Live mLive;

    public HttpPostEpgGet(Context context, Handler handler, Live live) {
        super(context, handler, null, TAG, "epg下载", EpgInfo.class, false);
        this.mLive = live;
    }

    /**
     * indexUrl selects the live server; the callers step to the next one on failure. Without a
     * channel, or a server at that index, nothing is sent.
     */
    public void toEpgGetForPostV4(final int indexUrl) {
        toGetDataForPost(indexUrl);
    }

    @Override
    String getUrl(int index) {
        String[] liveUrls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        return mLive != null ? serverUrl(liveUrls, index, "/api/v1/live/epg?id=" + mLive.getId()) : null;
    }

    @Override
    void onResult(final int index, final EpgInfo epgInfo) {
        // 在主线程填入频道，绑定的界面随之刷新
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLive.setEpgInfo(epgInfo);
                mLive.setEpgList(epgInfo.getData());
                mLive.setEpgVersion((int) (System.currentTimeMillis() / 1000));
                sendMessage(200, index, epgInfo);
            }
        });
    }
}

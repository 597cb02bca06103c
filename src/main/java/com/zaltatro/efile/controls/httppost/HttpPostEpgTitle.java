package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;

/**
 * Downloads the current and next programme of a channel and puts them in the channel's EPG list (read by the
 * home and info bar titles), then sends 200 with the EpgInfo as obj. The handler may be null.
 */
public class HttpPostEpgTitle extends HttpPostJsonRequest<Void, EpgInfo> {
    private static final String TAG = "HttpPostEpgTitle";

    private Live mLive;

    public HttpPostEpgTitle(Context context, Handler handler, Live live) {
        super(context, handler, null, TAG, "epg标题下载", EpgInfo.class, false);
        this.mLive = live;
    }

    /**
     * indexUrl selects the live server; the callers step to the next one on failure. Without a
     * channel, or a server at that index, nothing is sent.
     */
    public void toEpgTitleForPostV4(final int indexUrl) {
        toGetDataForPost(indexUrl);
    }

    @Override
    String getUrl(int index) {
        String[] liveUrls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        return mLive != null ? serverUrl(liveUrls, index, "/api/v1/live/epg/title?id=" + mLive.getId()) : null;
    }

    @Override
    void onResult(final int index, final EpgInfo epgInfo) {
        // 在主线程填入频道，绑定的界面随之刷新
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLive.setEpgList(epgInfo.getData());
                sendMessage(200, index, epgInfo);
            }
        });
    }
}

/*
 * Fetches a channel's programme guide with a GET from one of the live servers and writes it into
 * the Live object. getUrl builds the address from the index, the base class runs the request, and
 * onResult stores the reply on the main thread before reporting 200. The title subclass reuses all
 * of this with a different path and a smaller write.
 */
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
 * with the EpgInfo as obj (EpgGetHandler). HttpPostEpgTitle uses the same request for the title path.
 */
public class HttpPostEpgGet extends HttpPostJsonRequest<Void, EpgInfo> {
    private static final String TAG = "HttpPostEpgGet";

    private Live mLive;
    /** true: only the current and next programme (/epg/title), which fill only the EPG list */
    private final boolean mTitle;

    public HttpPostEpgGet(Context context, Handler handler, Live live) {
        this(context, handler, live, TAG, "epg下载", false);
    }

    /**
     * title: fetch /api/v1/live/epg/title instead of /api/v1/live/epg and put only the EPG list into
     * the channel (HttpPostEpgTitle).
     */
    protected HttpPostEpgGet(Context context, Handler handler, Live live, String tag, String logName, boolean title) {
        super(context, handler, null, tag, logName, EpgInfo.class, false);
        this.mLive = live;
        this.mTitle = title;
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
        // The server list comes from the stored login info; serverUrl returns null for an index
        // past its end, which makes the base class skip the request.
        String[] liveUrls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        String path = mTitle ? "/api/v1/live/epg/title?id=" : "/api/v1/live/epg?id=";
        // The channel id is appended as it is, e.g. id 42 gives "/api/v1/live/epg?id=42".
        return mLive != null ? serverUrl(liveUrls, index, path + mLive.getId()) : null;
    }

    @Override
    void onResult(final int index, final EpgInfo epgInfo) {
        // 在主线程填入频道，绑定的界面随之刷新
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // In title mode the full EpgInfo and the version are left untouched, so a later
                // isSameDay check still refers to the last full fetch.
                if (!mTitle) {
                    mLive.setEpgInfo(epgInfo);
                }
                mLive.setEpgList(epgInfo.getData());
                if (!mTitle) {
                    mLive.setEpgVersion((int) (System.currentTimeMillis() / 1000));
                }
                sendMessage(200, index, epgInfo);
            }
        });
    }
}

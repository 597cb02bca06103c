/*
 * Requests only a channel's current and next programme. It passes title=true to HttpPostEpgGet, so
 * the same GET, parsing and main-thread write run with the title path and leave the channel's
 * EpgInfo and version alone.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.data.live.Live;

/**
 * Downloads the current and next programme of a channel and puts them in the channel's EPG list (read by the
 * home and info bar titles), then sends 200 with the EpgInfo as obj. The handler may be null. The request is
 * HttpPostEpgGet's with the title path.
 */
public class HttpPostEpgTitle extends HttpPostEpgGet {
    private static final String TAG = "HttpPostEpgTitle";

    public HttpPostEpgTitle(Context context, Handler handler, Live live) {
        super(context, handler, live, TAG, "epg标题下载", true);
    }

    /**
     * indexUrl selects the live server; the callers step to the next one on failure. Without a
     * channel, or a server at that index, nothing is sent.
     */
    public void toEpgTitleForPostV4(final int indexUrl) {
        // Same entry point as toEpgGetForPostV4; the flag set in the constructor picks the path.
        toGetDataForPost(indexUrl);
    }
}

/*
 * Sends the subtitle url_request to a vod server. The base class POSTs the SubtitleUrlRequest
 * envelope and parses the reply as SubtitleUrlRequestResult; this class keeps it in
 * SeparateS1Product and forwards it to the handler.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResult;

/**
 * Online subtitle url_request: POSTs the envelope as JSON to the first vod server and stores the reply in
 * SeparateS1Product (where the player reads it) before sending 200 with it as obj.
 */
public class HttpPostSubtitleUrlRequest extends HttpPostJsonRequest<SubtitleUrlRequest, SubtitleUrlRequestResult> {
    private static final String TAG = "HttpPostSubtitleUrlRequest";

    public HttpPostSubtitleUrlRequest(Context context, Handler handler, SubtitleUrlRequest request) {
        super(context, handler, request, TAG, "网络字幕url_request", SubtitleUrlRequestResult.class, true);
    }

    /**
     * orderId (1 = automatic chain) is passed back as "indexUrl"; the first vod server is always used.
     */
    @Override
    String getUrl(int index) {
        // The caller's index only travels back as "indexUrl"; the address is always the first vod
        // server, and if there is none, no request is made and no message is sent.
        return serverUrl(SeparateS1Product.getLoginSuccessInfo().getUrl_vod(), 0, "/api/v1/subtitle/url_request");
    }

    @Override
    void onResult(int index, SubtitleUrlRequestResult result) {
        // Kept before 200 is sent, so the handler can read it from SeparateS1Product as well as
        // from obj.
        SeparateS1Product.setSubtitleUrlRequestResult(result);
        sendMessage(200, index, result);
    }
}

/*
 * Runs a subtitle search against a vod server. The base class POSTs the SubtitleSearchRequest
 * envelope and parses the reply as a SubtitleSearchRequestResult; this class stores it and reports
 * it to the handler.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResult;

/**
 * Online subtitle search_request: POSTs the envelope as JSON to the first vod server and stores the reply in
 * SeparateS1Product (where the player reads it) before sending 200 with it as obj.
 */
public class HttpPostSubtitleSearchRequest extends HttpPostJsonRequest<SubtitleSearchRequest, SubtitleSearchRequestResult> {
    private static final String TAG = "HttpPostSubtitleSearchRequest";

    public HttpPostSubtitleSearchRequest(Context context, Handler handler, SubtitleSearchRequest request) {
        super(context, handler, request, TAG, "网络字幕search_request", SubtitleSearchRequestResult.class, true);
    }

    /**
     * orderId (1 = automatic chain) is passed back as "indexUrl"; the first vod server is always used.
     */
    @Override
    String getUrl(int index) {
        // The index is not used for the url, only echoed back; a missing or empty vod list makes
        // getUrl null, so the call ends without any message.
        return serverUrl(SeparateS1Product.getLoginSuccessInfo().getUrl_vod(), 0, "/api/v1/subtitle/search_request");
    }

    @Override
    void onResult(int index, SubtitleSearchRequestResult result) {
        // Stored first, so the receiver of 200 finds the same result in SeparateS1Product.
        SeparateS1Product.setSubtitleSearchRequestResult(result);
        sendMessage(200, index, result);
    }
}

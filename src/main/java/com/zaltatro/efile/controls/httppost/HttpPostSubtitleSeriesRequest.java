/*
 * Asks a vod server for subtitle series data. The base class POSTs the SubtitleSeriesRequest
 * envelope and parses the reply as SubtitleSeriesRequestResult, which this class stores and then
 * reports to the handler.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResult;

/**
 * Online subtitle series_request: POSTs the envelope as JSON to the first vod server and stores the reply in
 * SeparateS1Product (where the player reads it) before sending 200 with it as obj.
 */
public class HttpPostSubtitleSeriesRequest extends HttpPostJsonRequest<SubtitleSeriesRequest, SubtitleSeriesRequestResult> {
    private static final String TAG = "HttpPostSubtitleSeriesRequest";

    public HttpPostSubtitleSeriesRequest(Context context, Handler handler, SubtitleSeriesRequest request) {
        super(context, handler, request, TAG, "网络字幕series_request", SubtitleSeriesRequestResult.class, true);
    }

    /**
     * orderId (1 = automatic chain) is passed back as "indexUrl"; the first vod server is always used.
     */
    @Override
    String getUrl(int index) {
        // Index 0 is fixed whatever the caller passes; without a first vod server the request is
        // skipped and no message follows, so a caller waiting on the handler hears nothing.
        return serverUrl(SeparateS1Product.getLoginSuccessInfo().getUrl_vod(), 0, "/api/v1/subtitle/series_request");
    }

    @Override
    void onResult(int index, SubtitleSeriesRequestResult result) {
        SeparateS1Product.setSubtitleSeriesRequestResult(result);
        sendMessage(200, index, result);
    }
}

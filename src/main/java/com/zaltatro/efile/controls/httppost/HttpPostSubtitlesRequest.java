/*
 * Posts a SubtitlesRequest and turns the reply into a SubtitlesRequestResult. HttpPostJsonRequest
 * is given the result class to parse into, and this class adds only the address and the success
 * step. On success the result is stored in SeparateS1Product first and then sent on through the
 * handler.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResult;

/**
 * Online subtitle subtitles_request: POSTs the envelope as JSON to the first vod server and stores the reply in
 * SeparateS1Product (where the player reads it) before sending 200 with it as obj.
 */
public class HttpPostSubtitlesRequest extends HttpPostJsonRequest<SubtitlesRequest, SubtitlesRequestResult> {
    private static final String TAG = "HttpPostSubtitlesRequest";

    public HttpPostSubtitlesRequest(Context context, Handler handler, SubtitlesRequest request) {
        super(context, handler, request, TAG, "网络字幕subtitles_request", SubtitlesRequestResult.class, true);
    }

    /**
     * orderId (1 = automatic chain) is passed back as "indexUrl"; the first vod server is always used.
     */
    @Override
    String getUrl(int index) {
        // The index argument is not used, so every attempt goes to entry 0 of the vod server list
        // taken from the stored login info. That login info must already be in SeparateS1Product
        // when this runs.
        return serverUrl(SeparateS1Product.getLoginSuccessInfo().getUrl_vod(), 0, "/api/v1/subtitle/subtitles_request");
    }

    @Override
    void onResult(int index, SubtitlesRequestResult result) {
        // Stored before the message is sent, so whatever handles code 200 can already read this
        // result from SeparateS1Product.
        SeparateS1Product.setSubtitlesRequestResult(result);
        sendMessage(200, index, result);
    }
}

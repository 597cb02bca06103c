/*
 * Requests the subtitle language list from a vod server: the base class POSTs the envelope as
 * JSON, and this class stores the parsed reply and hands it to the handler.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleLanguage;

/**
 * Online subtitle language_request: POSTs the envelope as JSON to the first vod server and stores the reply in
 * SeparateS1Product (where the player reads it) before sending 200 with it as obj.
 */
public class HttpPostSubtitleLanguage extends HttpPostJsonRequest<SubtitleLanguage, SubtitleLanguage> {
    private static final String TAG = "HttpPostSubtitleLanguage";

    public HttpPostSubtitleLanguage(Context context, Handler handler, SubtitleLanguage request) {
        super(context, handler, request, TAG, "网络字幕language_request", SubtitleLanguage.class, true);
    }

    /**
     * orderId (1 = automatic chain) is passed back as "indexUrl"; the first vod server is always used.
     */
    @Override
    String getUrl(int index) {
        // The index is ignored here: the url always uses position 0 of the vod list and is null if
        // that list is null or empty, in which case nothing is sent.
        return serverUrl(SeparateS1Product.getLoginSuccessInfo().getUrl_vod(), 0, "/api/v1/subtitle/language_request");
    }

    @Override
    void onResult(int index, SubtitleLanguage result) {
        SeparateS1Product.setSubtitleLanguage(result);
        sendMessage(200, index, result);
    }
}

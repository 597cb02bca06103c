/*
 * Sends a query_match envelope to a live server and broadcasts the parsed reply on the default
 * EventBus, then reports 200 to the handler. getUrl picks the server by index and the base class
 * runs the request.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.match.QueryMatch;

import org.greenrobot.eventbus.EventBus;

/**
 * "matches preview" query_match: POSTs the envelope as JSON to a live server; the reply goes over the EventBus to
 * MatchSubService.updateLive, carrying the request body (it deletes by body.match_id). Errors post nothing.
 */
public class HttpPostMatchQueryMatch extends HttpPostJsonRequest<QueryMatch, QueryMatch> {
    private static final String TAG = "HttpPostMatchQueryMatch";

    public HttpPostMatchQueryMatch(Context context, Handler handler, QueryMatch request) {
        super(context, handler, request, TAG, "赛事查询", QueryMatch.class, true);
    }

    /**
     * index selects the live server. The handler may be null.
     */
    @Override
    String getUrl(int index) {
        return serverUrl(SeparateS1Product.getLoginSuccessInfo().getUrl_live(), index, "/api/v1/match/query_match");
    }

    @Override
    void onResult(int index, QueryMatch result) {
        // 回复不带body时沿用请求的body
        if (result.getBody() == null) {
            result.setBody(mRequest.getBody());
        }
        EventBus.getDefault().post(result);
        sendMessage(200, index, result);
    }
}

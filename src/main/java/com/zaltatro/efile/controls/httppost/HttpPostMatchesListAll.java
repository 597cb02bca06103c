/*
 * Fetches the full match list from a live server by POSTing the envelope, keeps the reply in
 * SeparateS1Product and then tells the handler. The server is chosen by index, so a caller can
 * walk the list.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Handler;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.match.MatchesListAll;

/**
 * "matches preview" matches_list_all: POSTs the envelope as JSON to a live server and stores the reply with
 * SeparateS1Product.setMatchesListAll (the readers use getMatchesListAll*) before sending 200.
 */
public class HttpPostMatchesListAll extends HttpPostJsonRequest<MatchesListAll, MatchesListAll> {
    private static final String TAG = "HttpPostMatchesListAll";

    public HttpPostMatchesListAll(Context context, Handler handler, MatchesListAll request) {
        super(context, handler, request, TAG, "赛事列表", MatchesListAll.class, true);
    }

    /**
     * index selects the live server; callers retry the next index on failure.
     */
    @Override
    String getUrl(int index) {
        return serverUrl(SeparateS1Product.getLoginSuccessInfo().getUrl_live(), index, "/api/v1/match/matches_list_all");
    }

    @Override
    void onResult(int index, MatchesListAll result) {
        // Stored before the message is sent, so a receiver of 200 can already read it through
        // SeparateS1Product.
        SeparateS1Product.setMatchesListAll(result);
        sendMessage(200, index, result);
    }
}

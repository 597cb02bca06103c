/*
 * Callbacks for query_match. Success passes no data; a failure passes indexUrl and an error code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * "matches preview" query_match results, sent by MatchQueryMatchHandler.
 */
public interface IMatchQueryMatch {
    void iMatchQueryMatchSuccess();
    void iMatchQueryMatchFail(int indexUrl, int errorCode);
    void iNetworkError();
}

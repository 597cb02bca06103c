/*
 * Callbacks for matches_list. Success passes no data; a failure passes indexUrl and an error code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * "matches preview" matches_list results, sent by MatchMatchesListHandler.
 */
public interface IMatchMatchesList {
    void iMatchMatchesListSuccess();
    void iMatchMatchesListFail(int indexUrl, int errorCode);
    void iNetworkError();
}

/*
 * Callbacks for team matches. Success passes no data; a failure passes indexUrl and an error code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * "matches preview" team match results, sent by MatchTeamMatchHandler.
 */
public interface IMatchTeamMatch {
    void iMatchTeamMatchSuccess();
    void iMatchTeamMatchFail(int indexUrl, int errorCode);
    void iNetworkError();
}

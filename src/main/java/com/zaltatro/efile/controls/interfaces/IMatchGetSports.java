/*
 * Callbacks for get_sports. Success passes no data; a failure passes indexUrl and an error code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * "matches preview" get_sports results, sent by MatchGetSportsHandler.
 */
public interface IMatchGetSports {
    void iMatchGetSportsSuccess();
    void iMatchGetSportsFail(int indexUrl, int errorCode);
    void iNetworkError();
}

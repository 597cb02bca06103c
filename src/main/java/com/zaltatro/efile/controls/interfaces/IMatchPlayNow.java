/*
 * Callbacks for play_now. Success passes no data; a failure passes indexUrl and an error code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * "matches preview" play_now results, sent by MatchPlayNowHandler.
 */
public interface IMatchPlayNow {
    void iMatchPlayNowSuccess();
    void iMatchPlayNowFail(int indexUrl, int errorCode);
    void iNetworkError();
}

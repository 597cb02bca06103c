/*
 * Callbacks for matches_list_all. Success carries no data; a failure passes indexUrl and an error
 * code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * "matches preview" matches_list_all results, sent by MatchMatchesListAllHandler.
 */
public interface IMatchMatchesListAll {
    void iMatchMatchesListAllSuccess();
    void iMatchMatchesListAllFail(int indexUrl, int errorCode);
    void iNetworkError();
}

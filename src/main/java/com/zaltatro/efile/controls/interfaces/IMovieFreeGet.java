/*
 * Callbacks for the free movie list. A failure passes indexUrl and a pwdM3u string rather than an
 * error code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Free movie list (m3u zip) results, sent by MovieFreeGetHandler.
 */
public interface IMovieFreeGet {
    void iMovieFreeGetSuccess(boolean isNative);
    void iMovieFreeGetFail(int indexUrl, String pwdM3u);
    void iMovieFreeGetShowProgress(int progress, String msg);
    void networkError();
}

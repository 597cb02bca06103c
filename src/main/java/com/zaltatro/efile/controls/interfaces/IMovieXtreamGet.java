/*
 * Callbacks for the Xtream movie list. A failure passes indexUrl and a pwdM3u string, and progress
 * comes with a message.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Xtream movie list results, sent by MovieXtreamGetHandler.
 */
public interface IMovieXtreamGet {
    void iMovieXtreamGetSuccess(boolean isNative);
    void iMovieXtreamGetFail(int indexUrl, String pwdM3u);
    void iMovieXtreamGetShowProgress(int progress, String msg);
    void networkError();
}

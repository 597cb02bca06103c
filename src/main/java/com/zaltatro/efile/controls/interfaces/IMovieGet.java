/*
 * Callbacks for the movie catalogue download: isNative on success, and progress that comes with a
 * message.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Movie catalogue download results, sent by MovieGetHandler.
 */
public interface IMovieGet {
    void iMovieGetSuccess(boolean isNative);
    void iMovieGetFail(int indexUrl, int errorCode);
    void iMovieGetShowProgress(int progress, String msg);
    void networkError();
}

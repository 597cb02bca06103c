/*
 * Callbacks for movie details. Both success and failure pass the Live the request was for, and
 * progress comes with a message.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.live.Live;

/**
 * Movie detail results, sent by MovieDetailGetHandler.
 */
public interface IMovieDetailGet {
    void IMovieDetailGetSuccess(Live live);
    void IMovieDetailGetFail(int indexUrl, int errorCode, Live live);
    void IMovieDetailGetShowProgress(int progress, String msg);
    void networkError();
}

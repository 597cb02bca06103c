/*
 * Calls the movie and record info bars make on their host: pause, seek and up/down with the
 * episode concerned, the menu key and hiding ads. They also read the movie and the current
 * position as a long.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;

/**
 * Host of the movie / record info bar (FragmentVodInforbar, FragmentRecordInforbar).
 */
public interface IMovieInforbar {
    Live iGetMovieInforbarMovieDetail();
    long iInforbarGetCurrentPosition();
    void iSetInforbarPause(MovieDetailEp movieDetailEp);
    void iSetInforbarIsSeeking(boolean isSeeking);
    void iSetInforbarSeekTo(MovieDetailEp movieDetailEp);
    void iMovieInforbarKeyUp(MovieDetailEp movieDetailEp);
    void iMovieInforbarKeyDown(MovieDetailEp movieDetailEp);
    void iInforbarKeyMenu();
    void iInforbarHideAds();
}

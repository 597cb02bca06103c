/*
 * Calls the movie player menu makes on its host: choosing an episode, record, screen ratio, sleep,
 * speed test and feedback. Subtitles, audio, ratio and speed each also get a current index and a
 * setter.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;

import java.util.List;

/**
 * Host of the movie player menu (FragmentMoviePlayMenu).
 */
public interface IMoviePlayMenu {
    Live iGetMenuMove();
    void iClickMenuMovie(MovieDetailEp movieDetailEp);
    void iClickMoviePlayMenuRecord();
    void iClickMoviePlayMenuScreenRatio(int position);
    void iClickMoviePlayMenuSleep();
    void iClickMoviePlayMenuSpeedTest();
    void iClickMoviePlayMenuFeedback();
    List<String> iGetMoviePlayMenuSubtitleList();
    int iGetMoviePlayMenuSubtitleIndex();
    void iSetMoviePlayMenuSubtitle(int position);
    List<String> iGetMoviePlayMenuAudioLanguageList();
    int iGetMoviePlayMenuAudioLanguageIndex();
    void iSetMoviePlayMenuAudioLanguage(int position);
    int iGetMoviePlayScreenRatioIndex();
    /**
     * The speed index points into iGetMoviePlayMenuSpeedList, and iSetMoviePlayMenuSpeed takes
     * such an index rather than a rate.
     */
    int iGetMoviePlayMenuSpeedIndex();
    List<String> iGetMoviePlayMenuSpeedList();
    void iSetMoviePlayMenuSpeed(int speedIndex);
}

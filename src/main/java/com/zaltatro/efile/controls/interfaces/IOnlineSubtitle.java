/*
 * Joins both sides of the online subtitle chain in one host interface. The first side is the
 * results of the language, search, series, subtitles, url and download steps, each as a success
 * and failure pair. The second side is the choices made along the way. Results carry the orderId
 * of the request and the result object, even on failure, so a failed reply can still be inspected.
 * The second group holds the current movie, series, subtitle, language, offset, name and on/off
 * switch, plus the lists last received.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.onlinesubtitle.SubtitleLanguage;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData;

/**
 * Online subtitle chain: request results from the Subtitle*Handler classes, and the state the player menu reads and sets.
 */
public interface IOnlineSubtitle {
    /**
     * networkError has no orderId, so it cannot say which step of the chain failed.
     */
    void networkError();
    void iSubtitleLanguageRequestSuccess(int orderId, SubtitleLanguage result);
    void iSubtitleLanguageRequestFail(int orderId, SubtitleLanguage result);
    void iSubtitleSearchRequestSuccess(int orderId, SubtitleSearchRequestResult result);
    void iSubtitleSearchRequestFail(int orderId, SubtitleSearchRequestResult result);
    void iSubtitleSeriesRequestSuccess(int orderId, SubtitleSeriesRequestResult result);
    void iSubtitleSeriesRequestFail(int orderId, SubtitleSeriesRequestResult result);
    void iSubtitlesRequestSuccess(int orderId, SubtitlesRequestResult result);
    void iSubtitlesRequestFail(int orderId, SubtitlesRequestResult result);
    void iSubtitleUrlRequestSuccess(int orderId, SubtitleUrlRequestResult result);
    void iSubtitleUrlRequestFail(int orderId, SubtitleUrlRequestResult result);
    /**
     * Download success carries only the orderId, while its failure reuses the url step's result
     * type.
     */
    void iSubtitleDownloadSuccess(int orderId);
    void iSubtitleDownloadFail(int orderId, SubtitleUrlRequestResult result);

    /**
     * Each getter and setter pair holds one current pick, typed as the Data entry of the matching
     * result type.
     */
    SubtitleSearchRequestResultData iGetOnlineSubtitleCurrMovie();
    void iSetOnlineSubtitleCurrMovie(SubtitleSearchRequestResultData data);
    SubtitleSeriesRequestResultData iGetOnlineSubtitleCurrSeries();
    void iSetOnlineSubtitleCurrSeries(SubtitleSeriesRequestResultData data);
    SubtitlesRequestResultData iGetOnlineSubtitleCurrSubtitle();
    void iSetOnlineSubtitleCurrSubtitle(SubtitlesRequestResultData data);
    String iGetOnlineSubtitleCurrLanguage();
    SubtitleLanguage iGetOnlineSubtitleLanguageList();
    void iSetOnlineSubtitleLanguage(String language);
    long iGetOnlineSubtitleOffset();
    void iSetOnlineSubtitleOffset(long offset);
    String iGetOnlineSubtitleName();
    void iSetOnlineSubtitleName(String name);
    void iSetOnlineSubtitleSwitch(boolean isOn);
    /**
     * These return whole lists, of the same result types that the success callbacks receive.
     */
    SubtitleSearchRequestResult iGetOnlineSubtitleMovieList();
    SubtitleSeriesRequestResult iGetOnlineSubtitleSeriesList();
    SubtitlesRequestResult iGetOnlineSubtitleList();
}

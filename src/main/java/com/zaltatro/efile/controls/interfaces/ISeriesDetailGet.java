/*
 * Callbacks for series details. Success and failure both pass the Live concerned, and progress
 * comes with a message.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.live.Live;

/**
 * Series detail results, sent by SeriesDetailGetHandler.
 */
public interface ISeriesDetailGet {
    void iSeriesDetailGetSuccess(Live live);
    void iSeriesDetailGetFail(int indexUrl, int errorCode, Live live);
    void iSeriesDetailGetShowProgress(int progress, String msg);
    void networkError();
}

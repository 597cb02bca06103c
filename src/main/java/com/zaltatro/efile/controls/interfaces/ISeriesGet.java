/*
 * Callbacks for the series catalogue download: isNative on success, indexUrl and error code on
 * failure.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Series catalogue download results, sent by SeriesGetHandler.
 */
public interface ISeriesGet {
    void iSeriesGetSuccess(boolean isNative);
    void iSeriesGetFail(int indexUrl, int errorCode);
    void iSeriesGetShowProgress(int progress, String msg);
    void networkError();
}

/*
 * Callbacks for the live catalogue download: isNative on success, and progress reports that come
 * with a message.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Live catalogue download results, sent by LiveGetHandler.
 */
public interface ILiveGet {
    void liveGetSuccess(boolean isNative);
    void liveGetFail(int indexUrl, int errorCode);
    void liveGetShowProgress(int progress, String msg);
    void networkError();
}

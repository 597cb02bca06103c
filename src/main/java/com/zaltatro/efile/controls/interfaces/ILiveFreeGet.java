/*
 * Callbacks for the free live list. A failure passes indexUrl with a pwdM3u string instead of an
 * error code, and progress comes with a message.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Free live list (m3u zip) results, sent by LiveFreeGetHandler.
 */
public interface ILiveFreeGet {
    void iLiveFreeGetSuccess(boolean isNative);
    void iLiveFreeGetFail(int indexUrl, String pwdM3u);
    void iLiveFreeGetShowProgress(int progress, String msg);
    void networkError();
}

/*
 * Callbacks for recommendations. Success passes no data, and progress comes with a message.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Recommendation download results, sent by RecGetHandler.
 */
public interface IRecGet {
    void iRecGetSuccess();
    void iRecGetFail(int indexUrl, int errorCode);
    void iRecGetShowProgress(int progress, String msg);
    void networkError();
}

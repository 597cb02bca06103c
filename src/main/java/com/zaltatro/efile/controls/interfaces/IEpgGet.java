/*
 * Callbacks for an EPG download: the EpgInfo on success, or indexUrl and an error code on failure.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.epg.EpgInfo;

/**
 * EPG download results, sent by EpgGetHandler.
 */
public interface IEpgGet {
    void epgGetSuccess(EpgInfo epgInfo);
    void epgGetFail(int indexUrl, int errorCode);
    void networkError();
}

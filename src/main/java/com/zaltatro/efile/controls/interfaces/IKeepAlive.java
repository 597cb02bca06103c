/*
 * Callbacks for a keep-alive request: AliveInfo on success, indexUrl and error code on failure, or
 * a network error.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AliveInfo;

/**
 * Keep-alive results, sent by KeepAliveHandler.
 */
public interface IKeepAlive {
    void keepAliveSuccess(AliveInfo info);
    void keepAliveFail(int indexUrl, int errorCode);
    void networkError();
}

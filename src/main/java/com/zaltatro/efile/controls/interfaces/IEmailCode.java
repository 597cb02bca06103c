/*
 * Callbacks for requesting a mail code. A failure also passes latestTimeSpan beside indexUrl and
 * the error code.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Mail code request results, sent by EmailCodeHandler.
 */
public interface IEmailCode {
    void emailCodeSuccess();
    void emailCodeFail(int indexUrl, int errorCode, int latestTimeSpan);
    void networkError();
}

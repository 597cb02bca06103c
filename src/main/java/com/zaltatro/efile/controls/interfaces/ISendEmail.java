/*
 * Callbacks for sending a contact mail: SendMailInfo on success, indexUrl and error code on
 * failure, or no network.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.SendMailInfo;

/**
 * Contact mail results, sent by SendEmailHandler.
 */
public interface ISendEmail {
    void sendEmailSuccess(SendMailInfo info);
    void sendEmailFail(int indexUrl, int errorCode);
    void networkError();
}

/*
 * Callbacks for binding an email: success with expireDay and account info, failure with indexUrl
 * and error code, or no network.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

/**
 * Email bind results, sent by EmailBindHandler.
 */
public interface IEmailBind {
    void emailBindSuccess(int expireDay, AccountSuccessInfo info);
    void emailBindFail(int indexUrl, int errorCode);
    void networkError();
}

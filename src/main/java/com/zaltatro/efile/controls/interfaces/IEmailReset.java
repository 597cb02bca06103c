/*
 * Callbacks for a password reset. Unlike activation, success passes only account info and no
 * expireDay.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

/**
 * Password reset results, sent by EmailResetHandler.
 */
public interface IEmailReset {
    void emailResetSuccess(AccountSuccessInfo info);
    void emailResetFail(int indexUrl, int errorCode);
    void networkError();
}

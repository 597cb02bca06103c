/*
 * Callbacks for email activation: success with expireDay and account info, failure with indexUrl
 * and error code, or a network error.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

/**
 * Email activation results, sent by EmailActivateHandler.
 */
public interface IEmailActivate {
    void emailActiveSuccess(int expireDay, AccountSuccessInfo info);
    void emailActiveFail(int indexUrl, int errorCode);
    void networkError();
}

/*
 * Callbacks for a code activation: success with expireDay and account info, failure with indexUrl
 * and an error code, or a network error.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

/**
 * Code activation (register/sn) results, sent by CodeActivateHandler.
 */
public interface ICodeActivate {
    void activeSuccess(int expireDay, AccountSuccessInfo info);
    void activeFail(int indexUrl, int errorCode);
    void loginNetworkError();
}

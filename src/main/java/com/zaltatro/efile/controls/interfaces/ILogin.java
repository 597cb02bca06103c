/*
 * Callbacks for login. Unlike most result interfaces here, a failure also passes account info.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

/**
 * Login results, sent by LoginHandler.
 */
public interface ILogin {
    void loginSuccess(int expireDay, AccountSuccessInfo info);
    void loginFail(int indexUrl, int errorCode, AccountSuccessInfo info);
    void loginNetworkError();
}

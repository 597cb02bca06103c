/*
 * Callbacks for renewing by code: success with expireDay and account info, failure with indexUrl
 * and error code, or no network.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

/**
 * Renew-by-code results, sent by CodeRenewHandler.
 */
public interface ICodeRenew {
    void renewSuccess(int expireDay, AccountSuccessInfo info);
    void renewFail(int indexUrl, int errorCode);
    void networkError();
}

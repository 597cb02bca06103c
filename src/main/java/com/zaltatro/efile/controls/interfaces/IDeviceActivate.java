/*
 * Callbacks for device test activation: success with expireDay and account info, failure with
 * indexUrl and error code, or a network error.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

/**
 * Device test activation (register/device) results, sent by DeviceActivateHandler.
 */
public interface IDeviceActivate {
    void iDeviceActiveSuccess(int expireDay, AccountSuccessInfo info);
    void iDeviceActiveFail(int indexUrl, int errorCode);
    void networkError();
}

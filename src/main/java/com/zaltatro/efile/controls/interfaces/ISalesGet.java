/*
 * Callbacks for sales and help info: HelpInfo on success, indexUrl and error code on failure, and
 * progress with a message.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.account.HelpInfo;

/**
 * Sales/help info results, sent by SalesGetHandler.
 */
public interface ISalesGet {
    void iSalesGetSuccess(HelpInfo info);
    void iSalesGetFail(int indexUrl, int errorCode);
    void iSalesGetShowProgress(int progress, String msg);
    void networkError();
}

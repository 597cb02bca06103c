/*
 * Callback contract for the outcome of a token exchange: success, failure of one URL with its
 * error code, or a network error.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Token exchange results, sent by TokenExchangeHandler.
 */
public interface ITokenExchange {
    void iTokenExchangeSuccess();
    void iTokenExchangeFail(int indexUrl, int errorCode);
    void networkError();
}

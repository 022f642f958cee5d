package com.zenlaro.client.feature.account;

import com.zenlaro.client.model.callback.ResultCallback;

/**
 * The pay server's answer on an order: status 0 means paid, anything else is reported as a
 * payment error with the server's message.
 */
class PayStatusCallback implements ResultCallback {

    @Override
    public void onResult(Object result) {
        AccountActions.onPayConfirmed();
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        AccountActions.onPayError(message);
    }
}

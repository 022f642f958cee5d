/*
 * Receives the server's prepare-pay reply and forwards its order data, with the weak activity
 * reference, to AlipayHelper.pay; a failed request is reported as a payment error.
 */
package com.zenlaro.client.common.analytics;

import com.zenlaro.client.feature.account.AccountActions;
import com.zenlaro.client.model.bean.account.result.AliPreparePay;
import com.zenlaro.client.model.callback.ResultCallback;

import java.lang.ref.WeakReference;

final class AlipayPreparePayCallback implements ResultCallback {

    final WeakReference reference;

    AlipayPreparePayCallback(WeakReference reference) {
        this.reference = reference;
    }

    @Override
    public void onResult(Object result) {
        // The result must be an AliPreparePay; any other type throws ClassCastException here.
        AliPreparePay aliPreparePay = (AliPreparePay) result;
        AlipayHelper.pay(reference, aliPreparePay.data);
    }

    @Override
    public void onStatus(boolean success, int errorCode, String errorMsg) {
        // Only errorMsg is forwarded.
        AccountActions.onPayError(errorMsg);
    }

}

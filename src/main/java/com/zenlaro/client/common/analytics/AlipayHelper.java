package com.zenlaro.client.common.analytics;

import com.zenlaro.client.model.bean.account.result.AliPreparePayData;

import java.lang.ref.WeakReference;

/**
 * Starts the Alipay flow for a prepared order.
 */
final class AlipayHelper {

    static void pay(WeakReference activityRef, AliPreparePayData orderData) {
        // PayTask.payV2 blocks, so it runs on its own thread.
        new Thread(new AlipayPayTask(activityRef, orderData)).start();
    }
}

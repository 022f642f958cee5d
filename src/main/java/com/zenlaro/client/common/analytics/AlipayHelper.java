package com.zenlaro.client.common.analytics;

import android.app.Activity;

import com.zenlaro.client.model.api.PayApi;
import com.zenlaro.client.model.bean.account.result.AliPreparePayData;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Starts the Alipay flow for a prepared order.
 */
public final class AlipayHelper {

    public static void payOrder(Activity activity, Map<String, Object> params) {
        PayApi.payAlipay(params, new AlipayPreparePayCallback(new WeakReference(activity)));
    }

    static void pay(WeakReference activityRef, AliPreparePayData orderData) {
        // PayTask.payV2 blocks, so it runs on its own thread.
        new Thread(new AlipayPayTask(activityRef, orderData)).start();
    }
}

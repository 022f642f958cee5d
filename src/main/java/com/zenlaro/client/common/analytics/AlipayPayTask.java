/*
 * Runs one Alipay payment for an order that has already been prepared, and hands the outcome to
 * AlipayResultTask through UiUtils.post. The activity is held only weakly, so a task that outlives
 * its screen does nothing.
 */
package com.zenlaro.client.common.analytics;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.account.result.AliPreparePayData;

import java.lang.ref.WeakReference;
import java.util.Map;

final class AlipayPayTask implements Runnable {
    final WeakReference activityRef;
    final AliPreparePayData orderData;

    AlipayPayTask(WeakReference activityRef, AliPreparePayData orderData) {
        this.activityRef = activityRef;
        this.orderData = orderData;
    }

    @Override
    public void run() {
        // If the activity has been collected, no result task is posted, so neither success nor
        // error is reported for this order.
        if (activityRef != null && activityRef.get() != null) {
            Activity activity = (Activity) activityRef.get();
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderData.orderInfo, true);
            // Only the resultStatus and memo entries of the returned map are passed on.
            String resultStatus = result.get("resultStatus");
            String stateMsg = result.get("memo");
            UiUtils.post(new AlipayResultTask(this, resultStatus, stateMsg));
        }
    }
}

/*
 * Turns an Alipay result status into the app's payment outcome: it records a success event and
 * notifies AccountActions, or it reports the memo as the error.
 */
package com.zenlaro.client.common.analytics;

import android.text.TextUtils;

import com.zenlaro.client.feature.account.AccountActions;

class AlipayResultTask implements Runnable {
    final AlipayPayTask outer;
    final String resultStatus;
    final String memo;

    AlipayResultTask(AlipayPayTask outer, String resultStatus, String memo) {
        this.outer = outer;
        this.resultStatus = resultStatus;
        this.memo = memo;
    }

    @Override
    public void run() {
        // Only the exact string "9000" counts as success; a null or any other status takes the
        // error path with the memo text.
        if (TextUtils.equals(resultStatus, "9000")) {
            UmengHelper.trackEvent(UmengHelper.PAY_TYPE_ALIPAY_SUCCESS);
            AccountActions.onPaySuccess();
        } else {
            AccountActions.onPayError(memo);
        }
    }
}

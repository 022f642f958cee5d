/*
 * Handles the pay button of the payment guide dialog: it records an analytics event, starts the
 * payment flow with the fragment's permId and group, then dismisses the dialog.
 */
package com.zenlaro.client.feature.main.content.statistics;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.AccountManager;

class PayNoticeClickListener implements View.OnClickListener {
    final StatisticsFragment fragment;
    final PaymentGuideDialog dialog;

    PayNoticeClickListener(StatisticsFragment fragment, PaymentGuideDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UmengHelper.trackEvent("pay_notice_dialog_click_pay_btn");
        // permId here is the value that resolvePermId set during onViewCreated, not the raw
        // argument.
        AccountManager.openPaymentFlow(fragment.getContext(), fragment.permId, fragment.group);
        dialog.dismiss();
    }
}

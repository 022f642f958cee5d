/*
 * Handles the left button of the trial-ended dialog built in
 * MenuFragment.showFreePeriodEndedDialog. It records an analytics event, starts the payment flow
 * with permission id 2 and no group, and then dismisses the dialog.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.AccountManager;

class PayDialogClickListener implements View.OnClickListener {
    final MenuFragment fragment;
    final PaymentGuideDialog dialog;

    PayDialogClickListener(MenuFragment fragment, PaymentGuideDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        UmengHelper.trackEvent("pay_free_period_ended_dialog");
        AccountManager.openPaymentFlow(fragment.getActivity(), 2, null);
        dialog.dismiss();
    }
}

package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.AccountManager;

class ResetPayConfirmListener implements View.OnClickListener {
    final AutoReplyView view;
    final PaymentGuideDialog dialog;

    ResetPayConfirmListener(AutoReplyView view, PaymentGuideDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * The rule must be paid for again before it can be switched on: opens the payment flow for the
     * view's reply limit type and group, then closes the dialog.
     */
    @Override
    public void onClick(View v) {
        AccountManager.openPaymentFlow(view.getContext(), view.index, view.group);
        dialog.dismiss();
    }
}

package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.AccountManager;

class PayGuideListener implements View.OnClickListener {
    final AutoReplyView view;
    final PaymentGuideDialog dialog;

    PayGuideListener(AutoReplyView view, PaymentGuideDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Opens the payment flow for the view's reply limit type and group, then closes the dialog.
     */
    @Override
    public void onClick(View v) {
        AccountManager.openPaymentFlow(view.getContext(), view.index, view.group);
        dialog.dismiss();
    }
}

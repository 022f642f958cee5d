/*
 * Handles the payment guide dialog's left button: it opens the payment flow with the adapter's
 * context, replyLimitType and group, then closes the dialog.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.view.View;

import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.AccountManager;

class PaymentDialogListener implements View.OnClickListener {
    final AutoReplyAdapter adapter;
    final PaymentGuideDialog dialog;

    PaymentDialogListener(AutoReplyAdapter adapter, PaymentGuideDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AccountManager.openPaymentFlow(adapter.context, adapter.replyLimitType, adapter.group);
        dialog.dismiss();
    }

}

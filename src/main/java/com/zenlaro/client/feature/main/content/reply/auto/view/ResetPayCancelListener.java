/*
 * Attached to the cancel button of a PaymentGuideDialog for a rule that needs payment again;
 * unlike ResetPayConfirmListener, it never opens the payment flow.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import com.zenlaro.client.common.dialog.PaymentGuideDialog;

class ResetPayCancelListener implements View.OnClickListener {
    final AutoReplyView view;
    final PaymentGuideDialog dialog;

    ResetPayCancelListener(AutoReplyView view, PaymentGuideDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Only closes the dialog; the rule stays off.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

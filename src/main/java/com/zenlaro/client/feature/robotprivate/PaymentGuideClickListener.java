/*
 * Left-button handler for the payment guide dialog: it starts the payment screen through the
 * activity's openPayment and then dismisses the dialog, in that order.
 */
package com.zenlaro.client.feature.robotprivate;

import android.view.View;

import com.zenlaro.client.common.dialog.PaymentGuideDialog;

class PaymentGuideClickListener implements View.OnClickListener {
  final RobotPrivateActivity activity;
  final PaymentGuideDialog dialog;

  PaymentGuideClickListener(RobotPrivateActivity activity, PaymentGuideDialog dialog) {
    super();
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.activity.openPayment();
    this.dialog.dismiss();
  }
}

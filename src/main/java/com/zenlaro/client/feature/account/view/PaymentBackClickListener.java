package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click, forwarded with the view so PaymentActivity can branch on its id.
 */
class PaymentBackClickListener extends DebouncingOnClickListener {
  final PaymentActivity$$ViewBinder binder;
  final PaymentActivity activity;

  PaymentBackClickListener(PaymentActivity$$ViewBinder binder, PaymentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}

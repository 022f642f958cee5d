/*
 * Forwards a debounced customer_service click, with the clicked view, to PaymentActivity.onClick,
 * which branches on the view id; the activity reference is fixed when the listener is constructed.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click source, sharing PaymentActivity's onClick through the view argument.
 */
class PaymentCustomerServiceClickListener extends DebouncingOnClickListener {
  final PaymentActivity$$ViewBinder binder;
  final PaymentActivity activity;

  PaymentCustomerServiceClickListener(PaymentActivity$$ViewBinder binder, PaymentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}

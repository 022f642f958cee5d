package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click source for PaymentPermView, told apart by the view.
 */
class PaymentPermSubmitOrderClickListener extends DebouncingOnClickListener {
  final PaymentPermView$$ViewBinder binder;
  final PaymentPermView view;

  PaymentPermSubmitOrderClickListener(PaymentPermView$$ViewBinder binder, PaymentPermView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}

/*
 * Forwards a debounced click to PaymentPermConfirmView.onClick with the clicked view, so one
 * handler serves this listener and PaymentPermConfirmPayAliClickListener. Both final fields are
 * set once by the constructor.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click source, dispatched by PaymentPermConfirmView.onClick from the passed
 * view.
 */
class PaymentPermConfirmPayWxClickListener extends DebouncingOnClickListener {
  final PaymentPermConfirmView$$ViewBinder binder;
  final PaymentPermConfirmView view;

  PaymentPermConfirmPayWxClickListener(PaymentPermConfirmView$$ViewBinder binder, PaymentPermConfirmView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}

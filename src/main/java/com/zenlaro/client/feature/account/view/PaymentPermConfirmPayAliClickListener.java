package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click, forwarded with the view so PaymentPermConfirmView can switch on it.
 */
class PaymentPermConfirmPayAliClickListener extends DebouncingOnClickListener {
  final PaymentPermConfirmView$$ViewBinder binder;
  final PaymentPermConfirmView view;

  PaymentPermConfirmPayAliClickListener(PaymentPermConfirmView$$ViewBinder binder, PaymentPermConfirmView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}

package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click, forwarded with the view so PaymentPermView can branch on it.
 */
class PaymentPermPriceClickListener extends DebouncingOnClickListener {
  final PaymentPermView$$ViewBinder binder;
  final PaymentPermView view;

  PaymentPermPriceClickListener(PaymentPermView$$ViewBinder binder, PaymentPermView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}

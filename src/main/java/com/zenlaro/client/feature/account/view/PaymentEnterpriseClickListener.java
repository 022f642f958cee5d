/*
 * Debounced Butter Knife click listener for PaymentEnterpriseFragment: once the base class has
 * filtered rapid repeat taps, it calls the fragment's no-argument onClick and discards the view.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentEnterpriseClickListener extends DebouncingOnClickListener {
  final PaymentEnterpriseFragment$$ViewBinder binder;
  final PaymentEnterpriseFragment fragment;

  PaymentEnterpriseClickListener(PaymentEnterpriseFragment$$ViewBinder binder, PaymentEnterpriseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick();
  }
}

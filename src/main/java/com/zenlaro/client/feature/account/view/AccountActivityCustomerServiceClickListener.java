package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click for AccountActivity, passed with the view so onClick can tell sources
 * apart.
 */
class AccountActivityCustomerServiceClickListener extends DebouncingOnClickListener {
  final AccountActivity$$ViewBinder binder;
  final AccountActivity activity;

  AccountActivityCustomerServiceClickListener(AccountActivity$$ViewBinder binder, AccountActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}

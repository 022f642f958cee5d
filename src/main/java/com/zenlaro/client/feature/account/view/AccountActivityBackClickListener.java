package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the clicked view on, so the activity can branch on its id.
 */
class AccountActivityBackClickListener extends DebouncingOnClickListener {
  final AccountActivity$$ViewBinder binder;
  final AccountActivity activity;

  AccountActivityBackClickListener(AccountActivity$$ViewBinder binder, AccountActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}

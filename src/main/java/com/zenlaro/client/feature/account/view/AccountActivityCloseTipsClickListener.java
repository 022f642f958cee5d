package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced click for AccountActivity, dispatched by the view argument in onClick.
 */
class AccountActivityCloseTipsClickListener extends DebouncingOnClickListener {
  final AccountActivity$$ViewBinder binder;
  final AccountActivity activity;

  AccountActivityCloseTipsClickListener(AccountActivity$$ViewBinder binder, AccountActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}

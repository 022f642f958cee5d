/*
 * Debounced Butter Knife click listener: once the base class has filtered rapid repeat clicks, it
 * hands the clicked view to AccountPermView.onClick.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermClickListener extends DebouncingOnClickListener {
  final AccountPermView$$ViewBinder binder;
  final AccountPermView view;

  AccountPermClickListener(AccountPermView$$ViewBinder binder, AccountPermView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}

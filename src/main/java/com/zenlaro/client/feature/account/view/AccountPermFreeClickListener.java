/*
 * Debounced Butter Knife click listener for AccountPermFreeFragment: after the base class filters
 * rapid repeat clicks, it calls the fragment's no-argument onClick and drops the clicked view.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermFreeClickListener extends DebouncingOnClickListener {
  final AccountPermFreeFragment$$ViewBinder binder;
  final AccountPermFreeFragment fragment;

  AccountPermFreeClickListener(AccountPermFreeFragment$$ViewBinder binder, AccountPermFreeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick();
  }
}

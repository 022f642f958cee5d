/*
 * Debounced Butter Knife click listener for the balance fragment's bound view: the base class
 * drops rapid repeat clicks and passes the rest to AccountBalanceFragment.onClick, which receives
 * no view.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBalanceClickListener extends DebouncingOnClickListener {
  final AccountBalanceFragment$$ViewBinder binder;
  final AccountBalanceFragment fragment;

  AccountBalanceClickListener(AccountBalanceFragment$$ViewBinder binder, AccountBalanceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick();
  }
}

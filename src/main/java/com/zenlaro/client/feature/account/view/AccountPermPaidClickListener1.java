/*
 * One of three identical debounced Butter Knife listeners for AccountPermPaidFragment; each
 * accepted click passes the clicked view to the fragment's single onClick(View), which can branch
 * on it.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermPaidClickListener1 extends DebouncingOnClickListener {
  final AccountPermPaidFragment$$ViewBinder binder;
  final AccountPermPaidFragment fragment;

  AccountPermPaidClickListener1(AccountPermPaidFragment$$ViewBinder binder, AccountPermPaidFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}

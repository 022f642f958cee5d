/*
 * Second of the three matching AccountPermPaidFragment listeners: after the base class filters
 * rapid repeat clicks, it forwards the clicked view to the fragment's onClick(View).
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermPaidClickListener2 extends DebouncingOnClickListener {
  final AccountPermPaidFragment$$ViewBinder binder;
  final AccountPermPaidFragment fragment;

  AccountPermPaidClickListener2(AccountPermPaidFragment$$ViewBinder binder, AccountPermPaidFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}

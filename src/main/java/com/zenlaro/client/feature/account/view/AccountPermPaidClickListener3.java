/*
 * Third of the matching AccountPermPaidFragment listeners: it behaves exactly like the other two,
 * forwarding each accepted, debounced click and its view to the fragment's onClick(View).
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermPaidClickListener3 extends DebouncingOnClickListener {
  final AccountPermPaidFragment$$ViewBinder binder;
  final AccountPermPaidFragment fragment;

  AccountPermPaidClickListener3(AccountPermPaidFragment$$ViewBinder binder, AccountPermPaidFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}

/*
 * Debounced Butter Knife click listener that the generated binder attaches to the table's header;
 * each accepted tap goes to PaymentVersionTable.onClick to expand or collapse the details.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentVersionTableClickListener extends DebouncingOnClickListener {
  final PaymentVersionTable$$ViewBinder binder;
  final PaymentVersionTable table;

  PaymentVersionTableClickListener(PaymentVersionTable$$ViewBinder binder, PaymentVersionTable table) {
    this.binder = binder;
    this.table = table;
  }

  @Override public void doClick(View v) {
    table.onClick();
  }
}

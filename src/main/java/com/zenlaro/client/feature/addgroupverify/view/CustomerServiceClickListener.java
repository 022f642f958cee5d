/*
 * Debounced click listener on the customer service button; each accepted click goes to
 * AddGroupVerifyActivity.onClick, which asks the presenter to open online customer service.
 */
package com.zenlaro.client.feature.addgroupverify.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener extends DebouncingOnClickListener {
  final AddGroupVerifyActivity$$ViewBinder binder;

  final AddGroupVerifyActivity activity;

  CustomerServiceClickListener(AddGroupVerifyActivity$$ViewBinder binder,
      AddGroupVerifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced click listener on the ok button; each accepted click goes to
 * AddGroupVerifyActivity.onClick, which checks the typed code and submits it when it is not empty.
 */
package com.zenlaro.client.feature.addgroupverify.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {
  final AddGroupVerifyActivity$$ViewBinder binder;

  final AddGroupVerifyActivity activity;

  OkClickListener(AddGroupVerifyActivity$$ViewBinder binder, AddGroupVerifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

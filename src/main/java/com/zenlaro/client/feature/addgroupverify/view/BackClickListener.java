/*
 * Debounced click listener that the binder puts on the back button; each accepted click is passed
 * to AddGroupVerifyActivity.onClick, which finishes the screen.
 */
package com.zenlaro.client.feature.addgroupverify.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final AddGroupVerifyActivity$$ViewBinder binder;

  final AddGroupVerifyActivity activity;

  BackClickListener(AddGroupVerifyActivity$$ViewBinder binder, AddGroupVerifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced click listener on the registration progress image; each accepted click goes to
 * AddRobotActivity.onClick, which shows the QR code help dialog.
 */
package com.zenlaro.client.feature.addrobot.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterProgressClickListener extends DebouncingOnClickListener {
  final AddRobotActivity$$ViewBinder binder;

  final AddRobotActivity activity;

  RegisterProgressClickListener(AddRobotActivity$$ViewBinder binder, AddRobotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

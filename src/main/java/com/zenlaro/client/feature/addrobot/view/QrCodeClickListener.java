/*
 * Debounced click listener on the QR code image; each accepted click goes to
 * AddRobotActivity.onClick, which shows the QR code help dialog.
 */
package com.zenlaro.client.feature.addrobot.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrCodeClickListener extends DebouncingOnClickListener {
  final AddRobotActivity$$ViewBinder binder;

  final AddRobotActivity activity;

  QrCodeClickListener(AddRobotActivity$$ViewBinder binder, AddRobotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

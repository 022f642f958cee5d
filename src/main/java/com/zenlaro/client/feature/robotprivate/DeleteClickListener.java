/*
 * Debounced listener the view binder attaches to the delete view; each accepted click is handed to
 * RobotPrivateActivity.onClick, which hides the sample card and records it as shown.
 */
package com.zenlaro.client.feature.robotprivate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RobotPrivateActivity$$ViewBinder binder;
  final RobotPrivateActivity activity;

  DeleteClickListener(RobotPrivateActivity$$ViewBinder binder, RobotPrivateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

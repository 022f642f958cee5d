/*
 * Debounced listener the view binder attaches to the buy now button; each accepted click is handed
 * to RobotPrivateActivity.onClick, which starts the payment screen for that id.
 */
package com.zenlaro.client.feature.robotprivate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyNowClickListener extends DebouncingOnClickListener {
  final RobotPrivateActivity$$ViewBinder binder;
  final RobotPrivateActivity activity;

  BuyNowClickListener(RobotPrivateActivity$$ViewBinder binder, RobotPrivateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

/*
 * Passes debounced clicks to CheckInDetailActivity.onClick(View) with the clicked view.
 * DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession before
 * doClick runs.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInDetailClickListener extends DebouncingOnClickListener {
  final CheckInDetailActivity$$ViewBinder binder;
  final CheckInDetailActivity activity;

  CheckInDetailClickListener(CheckInDetailActivity$$ViewBinder binder, CheckInDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

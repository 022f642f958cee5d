/*
 * Debounced click listener for CheckInDetailRankingActivity. Each accepted click calls the
 * activity's no-argument onClick(), so the clicked view itself is not passed on.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInDetailRankingClickListener extends DebouncingOnClickListener {
  final CheckInDetailRankingActivity$$ViewBinder binder;
  final CheckInDetailRankingActivity activity;

  CheckInDetailRankingClickListener(CheckInDetailRankingActivity$$ViewBinder binder, CheckInDetailRankingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

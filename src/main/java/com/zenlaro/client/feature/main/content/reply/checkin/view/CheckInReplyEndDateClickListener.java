package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener ignores clicks that come right after another; each accepted click goes
 * to view.onClick.
 */
class CheckInReplyEndDateClickListener extends DebouncingOnClickListener {
  final CheckInReplyView$$ViewBinder binder;
  final CheckInReplyView view;

  CheckInReplyEndDateClickListener(CheckInReplyView$$ViewBinder binder, CheckInReplyView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}

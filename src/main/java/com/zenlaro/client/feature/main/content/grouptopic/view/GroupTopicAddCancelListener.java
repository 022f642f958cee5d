/*
 * Debounced click handler for the cancel button, forwarding each accepted click to the activity's
 * shared onClick, whose cancel case finishes the screen.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTopicAddCancelListener extends DebouncingOnClickListener {
  final GroupTopicAddActivity$$ViewBinder binder;

  final GroupTopicAddActivity activity;

  GroupTopicAddCancelListener(GroupTopicAddActivity$$ViewBinder binder, GroupTopicAddActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced click handler for the publish button, so rapid repeat taps are dropped before reaching
 * the activity's onClick, which calls addTopic.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTopicAddConfirmListener extends DebouncingOnClickListener {
  final GroupTopicAddActivity$$ViewBinder binder;

  final GroupTopicAddActivity activity;

  GroupTopicAddConfirmListener(GroupTopicAddActivity$$ViewBinder binder, GroupTopicAddActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

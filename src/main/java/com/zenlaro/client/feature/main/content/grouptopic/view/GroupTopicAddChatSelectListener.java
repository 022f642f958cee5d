/*
 * Debounced click handler for the chat selection confirm button; the activity's shared onClick
 * advances to the info panel only when a message is selected.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTopicAddChatSelectListener extends DebouncingOnClickListener {
  final GroupTopicAddActivity$$ViewBinder binder;

  final GroupTopicAddActivity activity;

  GroupTopicAddChatSelectListener(GroupTopicAddActivity$$ViewBinder binder, GroupTopicAddActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

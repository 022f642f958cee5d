/*
 * Pull-to-refresh on the chat list requests the next older page, because loadData sends the stored
 * message cursor.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.support.v4.widget.SwipeRefreshLayout;

class GroupTopicAddRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final GroupTopicAddActivity activity;

  GroupTopicAddRefreshListener(GroupTopicAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.loadData(true);
  }
}

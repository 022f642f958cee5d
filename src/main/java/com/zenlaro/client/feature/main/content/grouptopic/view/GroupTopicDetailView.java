/*
 * Loading, content and error view contract for a single topic detail.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;

public interface GroupTopicDetailView extends MvpLceView<GroupTopicDetail> {
}

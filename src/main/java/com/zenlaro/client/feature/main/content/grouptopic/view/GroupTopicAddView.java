/*
 * Loading, content and error view for the chat page, plus a callback when publishing succeeds.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;

public interface GroupTopicAddView extends MvpLceView<GroupTopicMessages> {
    void onTopicPublished();
}

/*
 * Contract that the topic presenter drives. Besides the loading, content and error states of an
 * LCE view, it shows settings, sets the interval switch and removes a deleted topic.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;

/**
 * FileName：com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicView.java
 */

public interface GroupTopicView extends MvpLceView<GroupTopic> {

    void showSettings(GroupTopicSettings settings);
    
    void updateSwitch(boolean interval);
    
    void removeTopic(GroupTopicData topicData);
    
}

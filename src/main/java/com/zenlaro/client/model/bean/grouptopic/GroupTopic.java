/*
 * StatusResult whose data is a list of GroupTopicData entries.
 */
package com.zenlaro.client.model.bean.grouptopic;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class GroupTopic extends StatusResult {

    public List<GroupTopicData> data;
}

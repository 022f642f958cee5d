/*
 * StatusResult whose data is one single GroupTopicData entry.
 */
package com.zenlaro.client.model.bean.grouptopic;

import com.zenlaro.client.model.bean.StatusResult;

public class GroupTopicDetail extends StatusResult {

    public GroupTopicData data;
}

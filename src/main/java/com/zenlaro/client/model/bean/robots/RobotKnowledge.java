/*
 * StatusResult whose data is a list of RobotKnowledgeData entries.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotKnowledge extends StatusResult {

    public List<RobotKnowledgeData> data;
}

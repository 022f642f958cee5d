/*
 * StatusResult carrying a list of RobotData entries in its robots field.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class Robots extends StatusResult {

    public List<RobotData> robots;
}

/*
 * Adds no fields; only the inherited StatusResult fields are carried here.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

public class RobotProfile extends StatusResult {
}

/*
 * StatusResult whose data is a list of RobotPrivate0Group entries.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotPrivate0Groups extends StatusResult {

    public List<RobotPrivate0Group> data;
}

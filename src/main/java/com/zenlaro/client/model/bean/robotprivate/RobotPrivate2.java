/*
 * StatusResult with a list of RobotPrivate2Data and an int max_auto_num.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotPrivate2 extends StatusResult {

    public List<RobotPrivate2Data> data;
    public int max_auto_num;
}

/*
 * StatusResult with a list of RobotPrivate4Data and an int maxNum; RobotPrivate4View shows it.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotPrivate4 extends StatusResult {

    public List<RobotPrivate4Data> data;
    public int maxNum;
}

/*
 * StatusResult whose data is a list of RobotPrivate1Data entries.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotPrivate1 extends StatusResult {

    public List<RobotPrivate1Data> data;
}

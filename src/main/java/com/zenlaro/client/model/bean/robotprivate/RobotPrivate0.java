/*
 * StatusResult whose data holds one single RobotPrivate0Data object.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

public class RobotPrivate0 extends StatusResult {

    public RobotPrivate0Data data;
}

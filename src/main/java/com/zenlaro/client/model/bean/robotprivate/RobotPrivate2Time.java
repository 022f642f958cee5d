/*
 * StatusResult carrying startTime and endTime, both as long values.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

public class RobotPrivate2Time extends StatusResult {

    public long startTime;
    public long endTime;
}

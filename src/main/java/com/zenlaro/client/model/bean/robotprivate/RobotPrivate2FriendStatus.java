/*
 * StatusResult carrying one int status on top of the inherited fields.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

public class RobotPrivate2FriendStatus extends StatusResult {

    public int status;
}

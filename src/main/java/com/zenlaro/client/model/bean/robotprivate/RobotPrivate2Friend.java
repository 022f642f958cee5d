/*
 * StatusResult with a list of RobotPrivate2FriendData plus two ints, status_on_num and total_num.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotPrivate2Friend extends StatusResult {

    public List<RobotPrivate2FriendData> data;
    public int status_on_num;
    public int total_num;
}

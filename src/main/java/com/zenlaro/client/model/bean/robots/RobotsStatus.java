/*
 * StatusResult carrying a list of Status entries in its status field.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotsStatus extends StatusResult {

    public List<Status> status;
}

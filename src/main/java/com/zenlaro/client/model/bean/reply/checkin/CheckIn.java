/*
 * StatusResult with a list of CheckInData entries and an int maxCheckinNum.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class CheckIn extends StatusResult {

    public List<CheckInData> data;
    public int maxCheckinNum;
}

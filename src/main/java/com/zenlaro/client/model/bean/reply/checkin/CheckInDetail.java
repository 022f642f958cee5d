/*
 * StatusResult whose data holds a single CheckInDetailData object.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.StatusResult;

public class CheckInDetail extends StatusResult {

    public CheckInDetailData data;
}

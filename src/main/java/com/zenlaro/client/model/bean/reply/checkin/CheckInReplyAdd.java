/*
 * StatusResult carrying a single cid string and nothing more.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.StatusResult;

public class CheckInReplyAdd extends StatusResult {

    public String cid;
}

/*
 * StatusResult whose data holds one ReplyNumConfigData object.
 */
package com.zenlaro.client.model.bean.replynum;

import com.zenlaro.client.model.bean.StatusResult;

public class ReplyNumConfig extends StatusResult {

    public ReplyNumConfigData data;
}

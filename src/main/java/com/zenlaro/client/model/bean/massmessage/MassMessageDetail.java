/*
 * Response wrapper carrying a single MassMessageData record alongside the inherited StatusResult
 * fields.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

public class MassMessageDetail extends StatusResult {

    public MassMessageData data;

}

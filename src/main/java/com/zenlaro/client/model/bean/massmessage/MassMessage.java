/*
 * Response wrapper that adds a list of MassMessageData entries to StatusResult.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class MassMessage extends StatusResult {

    public List<MassMessageData> data;

}

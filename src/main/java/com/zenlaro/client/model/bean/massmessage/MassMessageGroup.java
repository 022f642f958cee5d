/*
 * Response wrapper carrying one MassMessageGroupData object alongside the inherited StatusResult
 * fields.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

public class MassMessageGroup extends StatusResult {

    public MassMessageGroupData data;

}

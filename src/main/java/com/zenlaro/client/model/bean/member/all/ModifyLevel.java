/*
 * StatusResult response that adds a single code string field.
 */
package com.zenlaro.client.model.bean.member.all;

import com.zenlaro.client.model.bean.StatusResult;

public class ModifyLevel extends StatusResult {

    public String code;

}

/*
 * Adds no fields; only the inherited StatusResult fields are carried here.
 */
package com.zenlaro.client.model.bean.groupgrouping;

import com.zenlaro.client.model.bean.StatusResult;

public class GroupGroupingKickDuplicate extends StatusResult {
}

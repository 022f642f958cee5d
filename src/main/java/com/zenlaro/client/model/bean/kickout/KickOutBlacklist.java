/*
 * StatusResult carrying a list of KickOutBlacklistMember entries in its blacklist field.
 */
package com.zenlaro.client.model.bean.kickout;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class KickOutBlacklist extends StatusResult {

    public List<KickOutBlacklistMember> blacklist;
}

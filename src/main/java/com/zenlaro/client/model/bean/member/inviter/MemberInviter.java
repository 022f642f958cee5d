/*
 * StatusResult response whose result field lists Inviter records.
 */
package com.zenlaro.client.model.bean.member.inviter;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class MemberInviter extends StatusResult {

    public List<Inviter> result;

}

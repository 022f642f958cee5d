/*
 * Response wrapper with a list of Member records and an integer modifyLevel, extending
 * StatusResult.
 */
package com.zenlaro.client.model.bean.member.all;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.member.Member;

import java.util.List;

public class MemberAll extends StatusResult {

    public int modifyLevel;
    public List<Member> members;

}

/*
 * Response wrapper holding a name string and a list of Member records in data, extending
 * StatusResult.
 */
package com.zenlaro.client.model.bean.member.inactive;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.member.Member;

import java.util.List;

public class MemberInactive extends StatusResult {

    public String name;
    public List<Member> data;

}

/*
 * StatusResult carrying a list of KickOutMember records in its kickOutMembers field.
 */
package com.zenlaro.client.model.bean.kickout;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class KickOutMembers extends StatusResult {

    public List<KickOutMember> kickOutMembers;
}

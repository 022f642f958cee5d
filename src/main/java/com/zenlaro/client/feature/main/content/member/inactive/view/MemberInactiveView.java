/*
 * View contract for the inactive-member screen. It has the usual loading, content and error calls,
 * plus removeMembers, which the delete callback uses to drop deleted members.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.inactive.MemberInactive;

import java.util.List;

public interface MemberInactiveView extends MvpLceView<MemberInactive> {
    void removeMembers(List<Member> members);
}

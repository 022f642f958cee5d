/*
 * Extends the load-content-error view contract with two callbacks: one through which the presenter
 * reports removed members, and one for a member's changed level together with the level name from
 * the server.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.all.MemberAll;

import java.util.List;

public interface MemberAllView extends MvpLceView<MemberAll> {
    void onMembersRemoved(List<Member> theRemoved);
    void onMemberLevelChanged(Member clickMember, int newLevel, String levelName);
}

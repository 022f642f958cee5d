/*
 * View contract for the inviter screen; it adds nothing to the standard loading, content and error
 * calls.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.member.inviter.MemberInviter;

public interface MemberInviterView extends MvpLceView<MemberInviter> {
}

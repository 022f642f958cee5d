/*
 * Handles the positive click of the kick-out confirmation dialog by asking the presenter for the
 * group blacklist change, using the group id held by the view's fragment field and the stored
 * member's uid.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.content.DialogInterface;

import com.zenlaro.client.model.bean.kickout.KickOutMember;

class KickOutConfirmListener implements DialogInterface.OnClickListener {
    final KickOutMemberView fragment;
    final KickOutMember member;

    KickOutConfirmListener(final KickOutMemberView fragment1, final KickOutMember member1) {
        fragment = fragment1;
        member = member1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any dialog button given this listener triggers the
        // blacklist request.
        fragment.fragment.getPresenter().addToBlacklist(fragment.fragment.groupId, member.uid);
    }
}

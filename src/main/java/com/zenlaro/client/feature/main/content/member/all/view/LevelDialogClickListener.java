/*
 * Applies the level chosen in the member level dialog when OK is pressed, and sends a change
 * request only if it differs from the member's current level.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.model.bean.member.Member;

class LevelDialogClickListener implements DialogInterface.OnClickListener {
    final MemberAllFragment fragment;
    final RadioGroup group;
    final Member member;

    LevelDialogClickListener(final MemberAllFragment fragment1, final RadioGroup group1, final Member member1) {
        fragment = fragment1;
        group = group1;
        member = member1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any checked id other than member_level_1, including none, maps to level 2.
        int newLevel = group.getCheckedRadioButtonId() == R.id.member_level_1 ? 1 : 2;
        if (member.level != newLevel) {
            fragment.getPresenter().changeMemberLevel(fragment.groupId, member, newLevel);
        }
    }
}

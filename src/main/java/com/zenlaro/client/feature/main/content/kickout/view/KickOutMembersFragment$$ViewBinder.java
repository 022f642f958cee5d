/*
 * Fills the seven @Bind fields of KickOutMembersFragment from the inflated layout, wires the
 * button's click to the fragment, and clears every field again on unbind. ButterKnife.bind and
 * ButterKnife.unbind in the fragment call into it.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class KickOutMembersFragment$$ViewBinder<T extends KickOutMembersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView fails with its quoted description when the id is absent, so the layout
    // must contain all seven ids.
    target.mTrialView = finder.castView((View) finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'"), R.id.trial_view, "field 'mTrialView'");
    target.mKickOutTips = finder.castView((View) finder.findRequiredView(source, R.id.kick_out_tips, "field 'mKickOutTips'"), R.id.kick_out_tips, "field 'mKickOutTips'");
    target.mRobotIcon = finder.castView((View) finder.findRequiredView(source, R.id.robot_icon, "field 'mRobotIcon'"), R.id.robot_icon, "field 'mRobotIcon'");
    target.mRobot = finder.castView((View) finder.findRequiredView(source, R.id.robot, "field 'mRobot'"), R.id.robot, "field 'mRobot'");
    // The button is looked up once and used both for the field and for the click listener.
    View view = (View) finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = finder.castView(view, R.id.button, "field 'mButton'");
    // MembersButtonClickListener forwards clicks to the fragment's onClick, the method marked
    // @OnClick there.
    view.setOnClickListener(new MembersButtonClickListener(this, target));
    target.mKickOutSettingTable = finder.castView((View) finder.findRequiredView(source, R.id.kick_out_setting_table, "field 'mKickOutSettingTable'"), R.id.kick_out_setting_table, "field 'mKickOutSettingTable'");
    target.mKickOutMemberTable = finder.castView((View) finder.findRequiredView(source, R.id.kick_out_member_table, "field 'mKickOutMemberTable'"), R.id.kick_out_member_table, "field 'mKickOutMemberTable'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the fragment drop its views after onDestroyView.
    target.mTrialView = null;
    target.mKickOutTips = null;
    target.mRobotIcon = null;
    target.mRobot = null;
    target.mButton = null;
    target.mKickOutSettingTable = null;
    target.mKickOutMemberTable = null;
  }
}

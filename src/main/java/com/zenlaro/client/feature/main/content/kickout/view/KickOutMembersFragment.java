/*
 * Screen for a group's automatic kick-out rules and its member list. onViewCreated builds two
 * tables and a tips text with clickable ranges, then loads settings and members through
 * KickOutMembersPresenter. Its callbacks answer through showSettings, showMembers and showError.
 * The button label set in showSettings decides what onClick does, and every setting change is made
 * on a clone of the stored settings, then sent with saveSettings. KickOutPlaceholder events reload
 * the member list.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BasePresenter;
import com.zenlaro.client.common.span.OpenMenuSpan;
import com.zenlaro.client.common.span.UrlSpan;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.kickout.KickOutChangedEvent;
import com.zenlaro.client.feature.main.content.kickout.KickOutHelper;
import com.zenlaro.client.feature.main.content.kickout.KickOutPlaceholder;
import com.zenlaro.client.feature.main.content.kickout.presenter.KickOutMembersPresenter;
import com.zenlaro.client.model.bean.kickout.KickOutMembers;
import com.zenlaro.client.model.bean.kickout.KickOutSetting;
import com.zenlaro.client.model.bean.kickout.KickOutSettings;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KickOutMembersFragment extends BasePresenter<KickOutView, KickOutMembersPresenter>
    implements TableAdapter.OnCellClickListener, KickOutView {
  @Bind(R.id.trial_view)
  TrialView mTrialView;
  @Bind(R.id.kick_out_tips)
  TextView mKickOutTips;
  @Bind(R.id.robot_icon)
  ImageView mRobotIcon;
  @Bind(R.id.robot)
  TextView mRobot;
  @Bind(R.id.button)
  Button mButton;
  @Bind(R.id.kick_out_setting_table)
  RecyclerView mKickOutSettingTable;
  @Bind(R.id.kick_out_member_table)
  RecyclerView mKickOutMemberTable;

  /**
   * settingAdapter gets data only when settings with sta 0 arrive; memberAdapter starts from a
   * table built from a null list.
   */
  private TableAdapter settingAdapter, memberAdapter;
  /**
   * Last settings given to showSettings: null before loading or after a failure. onClick and
   * onCellClick clone it.
   */
  private KickOutSettings settings;
  /**
   * Package-visible for KickOutMemberView, which reads rows from it.
   */
  KickOutMembers members;
  String groupId;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.kick_out_members_fragment, container, false);
    ButterKnife.bind(this, view);
    // Paired with the unregister in onDestroyView so the fragment is registered only once per
    // view.
    EventBus.getDefault().register(this);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Group group = getArguments().getParcelable("group");
    boolean trial = getArguments().getBoolean("trial");
    int permId = getArguments().getInt("permId");

    groupId = group.gid;
    mTrialView.updateTrial(group, trial, permId);

    settingAdapter = new TableAdapter(getActivity());
    // Clicks on the settings table come to this fragment; member-table clicks go to
    // KickOutMemberView.
    settingAdapter.setOnCellClickListener(this);

    mKickOutSettingTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
    mKickOutSettingTable.setAdapter(settingAdapter);

    memberAdapter = new TableAdapter(getActivity());
    memberAdapter.setData(ContentTableBuilder.kickOutMemberTable(null));
    memberAdapter.setOnCellClickListener(new KickOutMemberView(this));

    mKickOutMemberTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
    mKickOutMemberTable.setAdapter(memberAdapter);

    // Clickable ranges inside the tips text
    String tips = ResourceHelper.getString(R.string.kick_out_tips);
    SpannableString spannableString = new SpannableString(tips);
    OpenMenuSpan clickableSpan1 = new OpenMenuSpan(getActivity());
    UrlSpan clickableSpan2 = new UrlSpan(getActivity(), "autokick", true);
    // start1 is where the set-admin phrase begins in the tips text; the first span covers 7
    // characters from there.
    int start1 = tips.indexOf(ResourceHelper.getString(R.string.kick_out_tips_set_admin));
    // The second span covers the 4 characters starting 9 from the end: in a 40-character text,
    // indexes 31 to 34.
    int start2 = tips.length() - 9;
    spannableString.setSpan(clickableSpan1, start1, start1 + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(clickableSpan2, start2, start2 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mKickOutTips.setText(spannableString);
    // LinkMovementMethod makes the spans respond to taps; the transparent highlight hides the
    // pressed background.
    mKickOutTips.setMovementMethod(LinkMovementMethod.getInstance());
    mKickOutTips.setHighlightColor(Color.TRANSPARENT);

    // Both requests start together, and their replies may arrive in either order.
    loadSettings();
    loadMembers();
  }

  @Override
  public KickOutMembersPresenter createPresenter() {
    return new KickOutMembersPresenter();
  }

  private void loadSettings() {
    presenter.loadSettings(groupId);
  }

  private void loadMembers() {
    presenter.loadMembers(groupId);
  }

  @Override
  public void showSettings(KickOutSettings data) {
    settings = data;
    // isOwner holds only for non-null settings with sta 0, so a failed load takes the else branch.
    boolean isOwner = settings != null && settings.sta == 0;
    mRobotIcon.setImageResource(isOwner ? R.drawable.on : R.drawable.off);
    mRobot.setText(isOwner ? R.string.robot_is_group_owner : R.string.robot_is_not_group_owner);
    mRobot.setTextColor(ResourceHelper.getColor(isOwner ? R.color.common_blue_color : R.color.common_red_color));

    if (isOwner) {
      // If hasEnabledSetting finds any enabled entry, the button offers to turn kick-out off and
      // the table is shown; otherwise it offers to turn it on and the table is hidden.
      boolean setOn = KickOutHelper.hasEnabledSetting(settings.data);
      mButton.setText(setOn ? R.string.kick_out_off : R.string.kick_out_on);
      mButton.setBackgroundResource(setOn ? R.drawable.button_bg_yellow : R.drawable.button_bg_blue);
      mKickOutSettingTable.setVisibility(setOn ? View.VISIBLE : View.GONE);

      settingAdapter.setData(ContentTableBuilder.kickOutSettingTable(settings.data));
      settingAdapter.refresh();
    } else {
      mButton.setText(R.string.robot_group_owner_check);
      mButton.setBackgroundResource(R.drawable.button_bg_blue);
      mKickOutSettingTable.setVisibility(View.GONE);

      // Posted on every pass through this branch, including after a failed load.
      EventBus.getDefault().post(new KickOutChangedEvent());
    }
  }

  @Override
  public void showMembers(KickOutMembers data) {
    members = data;
    memberAdapter.setData(ContentTableBuilder.kickOutMemberTable(members == null ? null : members.kickOutMembers));
    memberAdapter.refresh();
  }

  @Override
  public void showError(String errMsg) {
    // Overwrites the text that showSettings just put in mRobot.
    mRobot.setText(errMsg);
  }

  @OnClick(R.id.button)
  public void onClick() {
    // The label acts as state: the kick-out labels are set only when settings are non-null, which
    // the clone calls below depend on. A label matching none of the three does nothing.
    String text = mButton.getText().toString();

    if (TextUtils.equals(text, getString(R.string.robot_group_owner_check))) {
      loadSettings();
    } else if (TextUtils.equals(text, getString(R.string.kick_out_on))) {
      KickOutSettings newSettings = settings.clone();
      // Enabling sets status 1 only on the entry findSetting returns for 20; the other entries
      // keep their status.
      KickOutSetting setting = KickOutHelper.findSetting(newSettings.data, 20);
      setting.status = 1;
      presenter.saveSettings(groupId, newSettings);
    } else if (TextUtils.equals(text, getString(R.string.kick_out_off))) {
      KickOutSettings newSettings = settings.clone();
      // Disabling clears status on every entry and leaves blackStatus alone.
      for (KickOutSetting setting : newSettings.data)
        setting.status = 0;
      presenter.saveSettings(groupId, newSettings);
    }
  }

  @Override
  public void onCellClick(int row, int column) {
    // Row 0 and column 0 are skipped; row 1 edits data index 0.
    if (row <= 0 || column <= 0)
      return;
    KickOutSettings newSettings = settings.clone();
    KickOutSetting setting = newSettings.data.get(row - 1);

    // Column 1 flips status and column 2 flips blackStatus: 0 becomes 1 and any other value
    // becomes 0. Any other column sends the clone unchanged.
    if (column == 1)
      setting.status = setting.status == 0 ? 1 : 0;
    if (column == 2)
      setting.blackStatus = setting.blackStatus == 0 ? 1 : 0;

    // The screen changes only when SettingsSaveCallback shows the saved settings on success.
    presenter.saveSettings(groupId, newSettings);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(KickOutPlaceholder kickOutPlaceholder) {
    loadMembers();
  }
}

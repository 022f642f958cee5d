/*
 * Screen that lists a group's blacklist and lets the user remove entries. onViewCreated reads the
 * group from the arguments, sets up an empty table and asks KickOutBlacklistPresenter to load;
 * BlacklistLoadCallback answers through showBlacklist. Tapping column 2 opens a confirm dialog
 * whose OK button calls removeFromBlacklist. Success posts KickOutPlaceholder, which onEvent
 * receives to reload. The EventBus registration lasts from onCreateView to onDestroyView.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BasePresenter;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.kickout.KickOutPlaceholder;
import com.zenlaro.client.feature.main.content.kickout.presenter.KickOutBlacklistPresenter;
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist;
import com.zenlaro.client.model.bean.kickout.KickOutBlacklistMember;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KickOutBlacklistFragment extends BasePresenter<KickOutBlacklistView, KickOutBlacklistPresenter>
    implements TableAdapter.OnCellClickListener, KickOutBlacklistView {
  @Bind(R.id.kick_out_blacklist_table)
  RecyclerView mKickOutBlacklistTable;
  @Bind(R.id.trial_view)
  TrialView mTrialView;

  private TableAdapter adapter;
  /**
   * Last data given to showBlacklist: null before loading or after a failure. onCellClick maps
   * rows onto its list.
   */
  private KickOutBlacklist blacklist;
  /**
   * Package-visible so BlacklistRemoveListener can read it; set from the group argument in
   * onViewCreated.
   */
  String groupId;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.kick_out_blacklist_fragment, container, false);
    ButterKnife.bind(this, view);
    // Registered here and unregistered in onDestroyView, so each view gets exactly one
    // registration; EventBus rejects registering the same subscriber twice.
    EventBus.getDefault().register(this);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The arguments must hold a Group under "group", or group.gid below throws.
    Group group = getArguments().getParcelable("group");
    boolean trial = getArguments().getBoolean("trial");
    int permId = getArguments().getInt("permId");

    groupId = group.gid;
    mTrialView.updateTrial(group, trial, permId);

    adapter = new TableAdapter(getActivity());
    // The table is built from a null list until data arrives.
    adapter.setData(ContentTableBuilder.kickOutBlacklistTable(null));
    adapter.setOnCellClickListener(this);

    mKickOutBlacklistTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
    mKickOutBlacklistTable.setAdapter(adapter);

    loadBlacklist();
  }

  @Override
  public KickOutBlacklistPresenter createPresenter() {
    return new KickOutBlacklistPresenter();
  }

  private void loadBlacklist() {
    presenter.loadBlacklist(groupId);
  }

  @Override
  public void onCellClick(int row, int column) {
    // Header row 0 and column 0 are ignored, and so is every tap until a non-empty blacklist has
    // loaded; row 1 maps to index 0.
    if (row <= 0 || column <= 0 || blacklist == null || ResourceHelper.isListEmpty(blacklist.blacklist))
      return;
    KickOutBlacklistMember member = blacklist.blacklist.get(row - 1);

    // Only column 2 removes an entry; for example, row 3, column 2 asks to remove
    // blacklist.blacklist.get(2).
    if (column == 2)
      new AlertDialog.Builder(getActivity())
          .setTitle(R.string.dialog_title)
          .setMessage(ResourceHelper.getStringFormatted(R.string.kick_out_confirm_remove_from_blacklist, member.name))
          .setPositiveButton(R.string.ok, new BlacklistRemoveListener(this, member))
          .setNegativeButton(R.string.cancel, null)
          .show();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void showBlacklist(KickOutBlacklist data) {
    blacklist = data;
    // Null data passes a null list to the table builder, giving the same state as at start.
    adapter.setData(ContentTableBuilder.kickOutBlacklistTable(blacklist == null ? null : blacklist.blacklist));
    adapter.refresh();
  }

  @Subscribe
  public void onEvent(KickOutPlaceholder kickOutPlaceholder) {
    loadBlacklist();
  }
}

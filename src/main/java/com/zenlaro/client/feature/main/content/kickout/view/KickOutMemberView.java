/*
 * Cell-click handler for the member table of KickOutMembersFragment, reading the fragment's
 * members field. Tapping a member whose inBlacklist is 0 opens a confirm dialog. Its OK button
 * gets a KickOutConfirmListener built from this handler and that member.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.support.v7.app.AlertDialog;

import com.zenlaro.client.R;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.kickout.KickOutMember;

class KickOutMemberView implements TableAdapter.OnCellClickListener {
  final KickOutMembersFragment fragment;

  KickOutMemberView(KickOutMembersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCellClick(int row, int column) {
    // Valid rows run from 1 to size: with 3 members, row 3 reads index 2 and row 4 returns.
    if (fragment.members == null || fragment.members.kickOutMembers.size() < row || row <= 0)
      return;
    KickOutMember member = fragment.members.kickOutMembers.get(row - 1);

    // Any nonzero inBlacklist skips the dialog.
    if (member.inBlacklist != 0)
      return;
    new AlertDialog.Builder(fragment.getActivity())
        .setTitle(R.string.dialog_title)
        .setMessage(ResourceHelper.getStringFormatted(R.string.kick_out_confirm_add_to_blacklist, member.nickname))
        .setPositiveButton(R.string.ok, new KickOutConfirmListener(this, member))
        .setNegativeButton(R.string.cancel, null)
        .show();
  }
}

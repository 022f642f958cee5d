/*
 * Positive-button handler for the remove-from-blacklist dialog in KickOutBlacklistFragment.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.content.DialogInterface;

import com.zenlaro.client.model.bean.kickout.KickOutBlacklistMember;

class BlacklistRemoveListener implements DialogInterface.OnClickListener {
  final KickOutBlacklistFragment fragment;
  final KickOutBlacklistMember member;

  BlacklistRemoveListener(KickOutBlacklistFragment fragment, KickOutBlacklistMember member) {
    this.fragment = fragment;
    this.member = member;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // groupId is read at click time; the reply goes to BlacklistRemoveCallback.
    fragment.getPresenter().removeFromBlacklist(fragment.groupId, member.uid);
  }
}

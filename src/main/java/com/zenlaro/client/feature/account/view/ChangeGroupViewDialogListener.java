package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

/**
 * Any button it is attached to reports target with false. which is ignored, and owner.listener must
 * be non-null.
 */
class ChangeGroupViewDialogListener implements DialogInterface.OnClickListener {
  final ChangeGroupView owner;
  final ChangeGroupView target;

  ChangeGroupViewDialogListener(ChangeGroupView owner, ChangeGroupView target) {
    this.owner = owner;
    this.target = target;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    owner.listener.onSelectGroup(target, false);
  }
}

package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

/**
 * Closes the error dialog only; the rows stay so the user can try again.
 */
class ChangeGroupCancelListener implements DialogInterface.OnClickListener {
  final ChangeGroupActivity activity;

  ChangeGroupCancelListener(ChangeGroupActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

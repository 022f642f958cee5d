/*
 * Dialog click handler that closes OpenVipActivity through finish, whichever button was pressed,
 * since which is ignored.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class OpenVipDialogListener implements DialogInterface.OnClickListener {
  final OpenVipActivity activity;

  OpenVipDialogListener(OpenVipActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}

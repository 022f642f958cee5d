/*
 * Dialog click handler that switches AccountActivity to its balance tab, whatever button was
 * pressed, since which is ignored.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class AccountActivityDialogListener implements DialogInterface.OnClickListener {
  final AccountActivity activity;

  AccountActivityDialogListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.selectBalanceTab();
  }
}

package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class AccountPermPaidBalanceDialogListener implements DialogInterface.OnClickListener {
  final AccountPermPaidFragment fragment;

  AccountPermPaidBalanceDialogListener(AccountPermPaidFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The cast throws ClassCastException unless getActivity() yields an AccountActivity. Any button works.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    ((AccountActivity) fragment.getActivity()).selectBalanceTab();
  }
}

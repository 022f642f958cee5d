package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class AccountPermPaidPauseResumeDialogListener implements DialogInterface.OnClickListener {
  final AccountPermPaidFragment fragment;

  AccountPermPaidPauseResumeDialogListener(AccountPermPaidFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The cast throws ClassCastException unless getActivity() yields an AccountActivity. Any button refreshes.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    ((AccountActivity) fragment.getActivity()).refreshAccount();
  }
}

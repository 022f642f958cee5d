package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.account.presenter.ChangeGroupPresenter;

/**
 * After a successful migration: reloads the user data and closes the screen.
 */
class ChangeGroupExitListener implements DialogInterface.OnClickListener {
  final ChangeGroupActivity activity;

  ChangeGroupExitListener(ChangeGroupActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    ((ChangeGroupPresenter) activity.getPresenter()).refreshMain();
    activity.finish();
  }
}

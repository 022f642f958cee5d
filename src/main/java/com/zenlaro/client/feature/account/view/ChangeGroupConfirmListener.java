package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.account.presenter.ChangeGroupPresenter;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;

import java.util.List;

/**
 * Closes the exchange result. When any change went through, the user data is reloaded and the
 * screen closes; when none did, the rows stay for another try.
 */
class ChangeGroupConfirmListener implements DialogInterface.OnClickListener {
  final ChangeGroupActivity activity;
  final List<ChangeGroup> successful;

  ChangeGroupConfirmListener(ChangeGroupActivity activity, List<ChangeGroup> successful) {
    this.activity = activity;
    this.successful = successful;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (!ResourceHelper.isListEmpty(successful)) {
      ((ChangeGroupPresenter) activity.getPresenter()).refreshMain();
      activity.finish();
    }
  }
}

/*
 * Handles the reply to a request to put a group member on the blacklist, created by
 * KickOutMembersPresenter.addToBlacklist. Success posts a KickOutPlaceholder event so each
 * registered kick-out fragment reloads its list. A status report shows a failure toast with the
 * server message, and both handlers stay silent once the view is detached.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.kickout.KickOutPlaceholder;
import com.zenlaro.client.model.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class AddToBlacklistCallback implements ResultCallback {
  final KickOutMembersPresenter presenter;

  AddToBlacklistCallback(KickOutMembersPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object o) {
    if (presenter.isViewAttached())
      EventBus.getDefault().post(new KickOutPlaceholder());
  }

  @Override
  public void onStatus(boolean success, int errCode, String errMsg) {
    if (presenter.isViewAttached())
      UiUtils.showErrorToast(R.string.set_failed, errMsg);
  }
}

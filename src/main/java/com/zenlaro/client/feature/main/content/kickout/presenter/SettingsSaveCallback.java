/*
 * Reports the outcome of saving kick-out settings. On success it shows the settings object that
 * was sent, not anything from the reply, so the screen reflects the submitted state without a
 * reload.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.kickout.KickOutSettings;
import com.zenlaro.client.model.callback.ResultCallback;

class SettingsSaveCallback implements ResultCallback {
  final KickOutMembersPresenter presenter;
  final KickOutSettings settings;

  SettingsSaveCallback(KickOutMembersPresenter presenter, KickOutSettings settings) {
    this.presenter = presenter;
    this.settings = settings;
  }

  @Override
  public void onResult(Object o) {
    if (presenter.isViewAttached())
      presenter.getView().showSettings(settings);
  }

  @Override
  public void onStatus(boolean success, int errCode, String errMsg) {
    // Because showSettings is not called here, the fragment keeps its previous settings after a
    // failed save.
    if (presenter.isViewAttached())
      UiUtils.showErrorToast(R.string.set_failed, errMsg);
  }
}

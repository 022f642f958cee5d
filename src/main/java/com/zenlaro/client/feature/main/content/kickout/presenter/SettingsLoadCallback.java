/*
 * Delivers loaded kick-out settings to the view, or null on any status report.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter;

import com.zenlaro.client.model.bean.kickout.KickOutSettings;
import com.zenlaro.client.model.callback.ResultCallback;

class SettingsLoadCallback implements ResultCallback {
  final KickOutMembersPresenter presenter;

  SettingsLoadCallback(KickOutMembersPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object o) {
    if (presenter.isViewAttached())
      presenter.getView().showSettings((KickOutSettings) o);
  }

  @Override
  public void onStatus(boolean success, int errCode, String errMsg) {
    if (presenter.isViewAttached()) {
      presenter.getView().showSettings((KickOutSettings) null);
      // showSettings(null) sets the robot label first, and for error code 4202 that label is then
      // replaced with the server message, so this order must stay.
      if (errCode == 4202)
        presenter.getView().showError(errMsg);
    }
  }
}

/*
 * Passes the blacklist fetched by KickOutBlacklistPresenter.loadBlacklist to the view, cast to
 * KickOutBlacklist. On any status report it passes null instead, whatever the success flag says.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter;

import com.zenlaro.client.model.bean.kickout.KickOutBlacklist;
import com.zenlaro.client.model.callback.ResultCallback;

class BlacklistLoadCallback implements ResultCallback {
  final KickOutBlacklistPresenter presenter;

  BlacklistLoadCallback(KickOutBlacklistPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object o) {
    if (presenter.isViewAttached())
      presenter.getView().showBlacklist((KickOutBlacklist) o);
  }

  @Override
  public void onStatus(boolean success, int errCode, String errMsg) {
    if (presenter.isViewAttached())
      presenter.getView().showBlacklist(null);
  }
}

/*
 * Passes the member list from KickOutMembersPresenter.loadMembers to the view as KickOutMembers.
 * On a status report it passes null, which leaves KickOutMembersFragment with no members and makes
 * member-row clicks do nothing.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter;

import com.zenlaro.client.model.bean.kickout.KickOutMembers;
import com.zenlaro.client.model.callback.ResultCallback;

class MembersLoadCallback implements ResultCallback {
  final KickOutMembersPresenter presenter;

  MembersLoadCallback(KickOutMembersPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object o) {
    if (presenter.isViewAttached())
      presenter.getView().showMembers((KickOutMembers) o);
  }

  @Override
  public void onStatus(boolean success, int errCode, String errMsg) {
    if (presenter.isViewAttached())
      presenter.getView().showMembers(null);
  }
}

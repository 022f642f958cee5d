/*
 * Starts the blacklist requests for KickOutBlacklistView. Each call gets a callback holding this
 * presenter, so a result reaches the view only while it is attached.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.content.kickout.view.KickOutBlacklistView;
import com.zenlaro.client.model.api.WyzsApi;

import org.json.JSONException;

public class KickOutBlacklistPresenter extends MvpBasePresenter<KickOutBlacklistView> {
  public void loadBlacklist(String groupId) {
    WyzsApi.getBlacklist(groupId, new BlacklistLoadCallback(this));
  }

  public void removeFromBlacklist(String groupId, String uid) {
    try {
      WyzsApi.deleteBlacklistOne(groupId, uid, new BlacklistRemoveCallback(this));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}

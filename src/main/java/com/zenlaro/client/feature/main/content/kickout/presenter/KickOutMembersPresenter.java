/*
 * Issues the kick-out API calls for KickOutView: loading settings and members, saving settings,
 * and blacklisting a member. Each call is paired with its own ResultCallback, which keeps this
 * presenter to check that the view is still attached when the reply arrives.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.content.kickout.view.KickOutView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.kickout.KickOutSettings;

import org.json.JSONException;

public class KickOutMembersPresenter extends MvpBasePresenter<KickOutView> {
  public void loadSettings(String groupId) {
    WyzsApi.getKickoutSetting(groupId, new SettingsLoadCallback(this));
  }

  public void loadMembers(String groupId) {
    WyzsApi.getKickoutMembers(groupId, new MembersLoadCallback(this));
  }

  public void saveSettings(String groupId, KickOutSettings settings) {
    try {
      // The callback keeps the submitted settings so it can show them once the save succeeds.
      WyzsApi.saveKickoutSetting(groupId, settings, new SettingsSaveCallback(this, settings));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void addToBlacklist(String groupId, String uid) {
    try {
      WyzsApi.addBlacklist(groupId, uid, new AddToBlacklistCallback(this));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}

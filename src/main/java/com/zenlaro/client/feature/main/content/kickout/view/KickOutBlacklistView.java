/*
 * Interface through which the blacklist callbacks update the screen; null means no data.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist;

public interface KickOutBlacklistView extends MvpView {
  void showBlacklist(KickOutBlacklist data);
}

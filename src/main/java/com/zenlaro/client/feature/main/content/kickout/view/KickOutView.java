/*
 * Contract through which a Mosby MVP presenter pushes kick-out settings, the member list, or an
 * error message into the view that shows them.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.kickout.KickOutMembers;
import com.zenlaro.client.model.bean.kickout.KickOutSettings;

public interface KickOutView extends MvpView {
    void showSettings(KickOutSettings settings);
    void showMembers(KickOutMembers members);
    void showError(String msg);
}

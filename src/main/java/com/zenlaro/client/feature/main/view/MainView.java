/*
 * MVP view contract for the main screen: it receives user data, the end of the upgrade check, and
 * an upgrade offer with a forced flag.
 */
package com.zenlaro.client.feature.main.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface MainView extends MvpView {

    void showUserData(UserData data);

    void onUpgradeCheckFinished();

    void showUpgradeDialog(Upgrade upgrade, boolean isForceUpgrade);
}

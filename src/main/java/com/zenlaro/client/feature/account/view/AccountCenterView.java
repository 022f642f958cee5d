/*
 * Mosby view contract through which a presenter pushes loaded UserData to the account center
 * screen.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface AccountCenterView extends MvpView {
    void showUserData(UserData userData);
}

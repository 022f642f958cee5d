/*
 * MVP view contract through which the menu screen receives UserData to display.
 */
package com.zenlaro.client.feature.main.menu.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface MenuView extends MvpView {

    void showUserData(UserData data);

}

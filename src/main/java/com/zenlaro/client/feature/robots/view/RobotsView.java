/*
 * MVP view contract through which a presenter hands the robots list and the user's data to the
 * screen.
 */
package com.zenlaro.client.feature.robots.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface RobotsView extends MvpView {
    void showRobots(Robots robots);

    void showUserData(UserData userData);
}

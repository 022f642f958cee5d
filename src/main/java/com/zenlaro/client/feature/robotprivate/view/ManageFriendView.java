package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;

/**
 * The friend picker: shows the loaded friends and closes once their status was saved.
 */
public interface ManageFriendView extends MvpView {

    void showFriends(RobotPrivate2Friend friend);

    void onSuccess();
}

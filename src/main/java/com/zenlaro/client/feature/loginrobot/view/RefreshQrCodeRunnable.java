/*
 * Poll task that scheduleRefresh posts one second after each progress state; running it asks the
 * presenter for the status of the activity's rid, and that callback calls setState, which may post
 * this task again.
 */
package com.zenlaro.client.feature.loginrobot.view;

import com.zenlaro.client.feature.loginrobot.presenter.LoginRobotPresenter;

class RefreshQrCodeRunnable implements Runnable {
    final LoginRobotActivity activity;

    RefreshQrCodeRunnable(LoginRobotActivity loginRobotActivity) {
        this.activity = loginRobotActivity;
    }

    @Override
    public void run() {
        ((LoginRobotPresenter) this.activity.getPresenter()).checkLoginStatus(this.activity.rid);
    }
}

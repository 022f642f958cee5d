/*
 * Runs one status poll: it asks the activity's presenter to check the robot whose id the activity
 * holds when this runs, not when the runnable was made.
 */
package com.zenlaro.client.feature.addrobot.view;

import com.zenlaro.client.feature.addrobot.presenter.AddRobotPresenter;

class PollStatusRunnable implements Runnable {

    final AddRobotActivity activity;

    PollStatusRunnable(AddRobotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((AddRobotPresenter) activity.getPresenter()).checkStatus(activity.robotId);
    }
}

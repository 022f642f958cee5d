/*
 * Receives the robot list from WyzsApi.getRobotInfo, caches it in AccountManager and passes it to
 * the attached view.
 */
package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.callback.ResultCallback;

class RobotsLoadCallback implements ResultCallback {
    final RobotsPresenter presenter;

    RobotsLoadCallback(RobotsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            Robots robots = (Robots) result;
            // Cached before showRobots, so code reading AccountManager during display sees the new
            // list.
            AccountManager.setRobots(robots);
            presenter.getView().showRobots(robots);
        }
    }

    /**
     * Empty, so a failed load leaves the view unchanged with no error shown.
     */
    @Override
    public void onStatus(boolean success, int code, String message) {

    }
}

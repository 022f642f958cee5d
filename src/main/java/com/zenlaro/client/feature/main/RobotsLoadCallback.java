/*
 * Stores the loaded robot list in AccountManager before notifying the registered RobotsListener,
 * if any, so the listener can already read the list through getOwnedRobotsData. Status reports are
 * ignored.
 */
package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.callback.ResultCallback;

final class RobotsLoadCallback implements ResultCallback {

    @Override
    public void onResult(Object result) {
        AccountManager.setRobots((Robots) result);
        if (AccountManager.robotsListener != null) {
            AccountManager.robotsListener.onRobotsLoaded();
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int errorCode, String errorMsg) {
    }
}

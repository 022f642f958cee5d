/*
 * Positive-button handler of the stop-robot confirmation dialog: it records an analytics event and
 * sends the stop request for its robot id, with RobotStopCallback handling the reply.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.model.api.WyzsApi;

import org.json.JSONException;

class RobotStopListener implements DialogInterface.OnClickListener {
    final RobotsPresenter presenter;
    final String robotId;

    RobotStopListener(RobotsPresenter _presenter, String robotId) {
        this.presenter = _presenter;
        this.robotId = robotId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The event is tracked before the request is built, so it is recorded even when
            // stopRobot throws.
            UmengHelper.trackEvent("drop_robot");
            WyzsApi.stopRobot(this.robotId, new RobotStopCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

/*
 * On the confirm click, sends the one rid to WyzsApi.deleteRobots and hands this listener, with
 * its package-visible presenter and robotId, to RobotDeleteCallback for the reply.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WyzsApi;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm button of the delete-robot dialog: deletes the one robot rid.
 */
class RobotDeleteListener implements DialogInterface.OnClickListener {
    final RobotsPresenter presenter;
    final String robotId;

    RobotDeleteListener(RobotsPresenter _presenter, String robotId) {
        this.presenter = _presenter;
        this.robotId = robotId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The API takes a list of rids, so the single rid goes into a one-element list.
        List<String> rids = new ArrayList<>();
        rids.add(this.robotId);
        try {
            WyzsApi.deleteRobots(rids, new RobotDeleteCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

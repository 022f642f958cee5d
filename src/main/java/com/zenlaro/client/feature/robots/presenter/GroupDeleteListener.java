/*
 * On the confirm click, puts the one group's gid into a request to WyzsApi.deleteGroups and hands
 * this listener, with its package-visible presenter and group, to GroupDeleteCallback for the
 * reply.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.userdata.Group;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm button of the remove-group dialog: removes the one group from its robot.
 */
class GroupDeleteListener implements DialogInterface.OnClickListener {
    final RobotsPresenter presenter;
    final Group group;

    GroupDeleteListener(RobotsPresenter _presenter, Group group) {
        this.presenter = _presenter;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The API takes a list of gids, so the single gid goes into a one-element list.
        List<String> gids = new ArrayList<>();
        gids.add(this.group.gid);
        try {
            WyzsApi.deleteGroups(gids, new GroupDeleteCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

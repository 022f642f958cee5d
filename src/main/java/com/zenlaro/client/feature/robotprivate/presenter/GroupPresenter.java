/*
 * Manages a robot's group settings for a RobotPrivate0View. BasePresenter pages the group list
 * through doLoad, and a GroupsSelectedEvent from the bus adds groups. The other methods change the
 * verify text, change a group's status or remove a group. Every mutating call sends the robotId
 * stored by setRobotId, so that must be called first. Each success reloads the view with
 * loadData(true), and each failure shows a toast.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.robotprivate.GroupsSelectedEvent;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate0View;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class GroupPresenter extends BasePresenter<RobotPrivate0, RobotPrivate0View> {
    /**
     * This is null until setRobotId is called; every mutating request then sends it unchanged.
     */
    private String robotId;

    @Override
    protected void doLoad(boolean loadMore, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getAddGroupMembers(params, callback);
    }

    @Override
    public void attachView(RobotPrivate0View view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(GroupsSelectedEvent event) {
        if (isViewAttached()) {
            // 添加群
            List<String> groupIds = event.groupIds;
            try {
                // The handler runs only while a view is attached, so a selection posted after
                // detach adds nothing.
                WyzsApi.addAddGroup(robotId, groupIds, new GroupAddCallback(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public void setRobotNick(String nick) {
        try {
            WyzsApi.updateVerifyText(robotId, nick, new GroupNickCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setGroupStatus(RobotPrivate0Group group, int status) {
        try {
            // status is passed through as given; nothing here checks its range.
            WyzsApi.switchAddGroupMembers(robotId, group.gid, status, new GroupStatusCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void removeGroup(RobotPrivate0Group group) {
        try {
            WyzsApi.deleteAddGroup(robotId, group.gid, new GroupRemoveCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

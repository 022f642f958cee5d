/*
 * Drives a ManageFriendView that lists a robot's friends and switches them on or off in bulk.
 * updateFriendStatus fetches one side of the list through FriendAddCallback, and
 * updateFriendsStatus sends the chosen friends with a new status through FriendBatchCallback.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.view.ManageFriendView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FriendStatusPresenter extends MvpBasePresenter<ManageFriendView> {
    public void updateFriendStatus(String robotId, boolean add) {
        // For example, add true requests status 0 and add false requests status 1, the inverse of
        // the status that updateFriendsStatus writes.
        int status = add ? 0 : 1;
        WyzsApi.getRobotFriendList(robotId, status, new FriendAddCallback(this));
    }

    public void updateFriendsStatus(String robotId, boolean add, List<RobotPrivate2FriendData> friends) {
        // An empty selection only shows a toast and sends no request.
        if (ResourceHelper.isListEmpty(friends)) {
            UiUtils.showToastRes(R.string.friend_selected_empty);
        } else {
            List<RobotPrivate2FriendData> newFriends = new ArrayList<>();
            int status = add ? 1 : 0;
            for (RobotPrivate2FriendData friend : friends) {
                // Each entry is rebuilt with only fid and the new status, so no other fields are
                // sent and the caller's items are not changed.
                RobotPrivate2FriendData newFriend = new RobotPrivate2FriendData();
                newFriend.fid = friend.fid;
                newFriend.status = status;
                newFriends.add(newFriend);
            }
            try {
                WyzsApi.saveFriendAutoReply(robotId, newFriends, new FriendBatchCallback(this, add));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Presents a robot's friend auto-reply settings. BasePresenter pages the reply list through
 * doLoad, and ReplyChangeEvent bus events are relayed to the view. The public methods call the API
 * for the reply time window, the new-friend switch, the friend list, and for adding, updating or
 * deleting single reply rules. Each request gets its own callback object holding this presenter,
 * and each callback checks isViewAttached before it touches the view. A JSONException thrown while
 * a request is built is only printed, and the user sees nothing from this presenter.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.robotprivate.ReplyChangeEvent;
import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2View;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Data;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class FriendManagePresenter extends BasePresenter<RobotPrivate2, RobotPrivate2View> {
    @Override
    protected void doLoad(boolean loadMore, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getRobotAutoReplyList(params, callback);
    }

    @Override
    public void attachView(RobotPrivate2View view) {
        super.attachView(view);
        // Registering after super.attachView means an event delivered right away already finds the
        // view attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unregistering on every detach, retained or not, keeps events out while no view is
        // attached; attach and detach must alternate, because EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件回调
     */
    @Subscribe
    public void onEvent(ReplyChangeEvent event) {
        if (isViewAttached()) {
            // Type 0 calls showReplyItem, 1 calls showEditDialog and 2 calls showEmptyState; any
            // other value is ignored.
            switch (event.type) {
                case 0:
                    getView().showReplyItem(event.reply);
                    break;
                case 1:
                    getView().showEditDialog(event.reply);
                    break;
                case 2:
                    getView().showEmptyState();
                    break;
            }
        }
    }

    public void loadTimeRange(String robotId) {
        // TimeRangeCallback shows the loaded window, or defaults from DateUtils if the load fails.
        WyzsApi.getRobotAutoReplyTime(robotId, new TimeRangeCallback(this));
    }

    public void saveTimeRange(String robotId, long startTime, long endTime) {
        try {
            // The callback keeps startTime and endTime so that on success the view shows exactly
            // the values that were sent.
            WyzsApi.setRobotAutoReplyTime(robotId, startTime, endTime, new TimeRangeSaveCallback(this, startTime, endTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadFriendStatus(String robotId) {
        WyzsApi.getNewFriendStatus(robotId, new FriendStatusLoadCallback(this));
    }

    public void setFriendStatus(String robotId, boolean isOpen) {
        // The API takes 1 for open and 0 for closed. isOpen goes to the callback so that a failure
        // can call setLoading with the opposite value.
        final int status = isOpen ? 1 : 0;
        try {
            WyzsApi.setNewFriendStatus(robotId, status, new FriendStatusSetCallback(this, isOpen));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadFriendList(String robotId) {
        // The literal 1 is the status argument of the friend-list request; FriendStatusPresenter
        // passes 0 or 1 to the same call.
        WyzsApi.getRobotFriendList(robotId, 1, new FriendListCallback(this));
    }

    /**
     * 保存回复规则，没有 aid 时新增，否则更新
     *
     * @param robotId 机器人ID
     * @param reply   回复规则
     */
    public void saveReplyRule(String robotId, ReplyEditState reply) {
        // The API takes a list, so the single edited rule is wrapped in a one-element list.
        List<RobotPrivate2Data> replies = new ArrayList<>();
        replies.add(reply.edited);
        try {
            // A null or empty aid means the rule is new. The add callback then writes the
            // server-assigned aid back into reply.edited.
            if (TextUtils.isEmpty(reply.edited.aid)) {
                WyzsApi.saveRobotAutoReply(robotId, replies, new ReplyAddCallback(this, reply));
            } else {
                WyzsApi.updateRobotAutoReply(robotId, replies, new ReplyUpdateCallback(this, reply));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除回复规则
     *
     * @param robotId 机器人ID
     * @param reply   要删除的回复规则
     */
    public void deleteReplyRule(String robotId, ReplyEditState reply) {
        List<String> aids = new ArrayList<>();
        // The API takes a list of aids; only this rule's aid is sent.
        aids.add(reply.edited.aid);
        try {
            WyzsApi.removeRobotAutoReply(robotId, aids, new ReplyDeleteCallback(this, reply));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Presents a robot's verify-friend reply settings for a RobotPrivate1View. BasePresenter pages
 * them through doLoad with getVerifyFriend, and RobotPrivateOption bus events reach onEvent.
 * saveReply writes one item through setVerifyFriend, and ReplySwitchCallback handles the result.
 * Bus registration is tied to attachView and detachView.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.robotprivate.RobotPrivateOption;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Item;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1View;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1Data;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class ReplyPresenter extends BasePresenter<RobotPrivate1, RobotPrivate1View> {
    @Override
    protected void doLoad(boolean loadMore, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getVerifyFriend(params, callback);
    }

    @Override
    public void attachView(RobotPrivate1View view) {
        super.attachView(view);
        // Registering after super.attachView means an option that is delivered already finds the
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unregistering on detach stops options from arriving while no view is attached.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件回调
     */
    @Subscribe
    public void onEvent(RobotPrivateOption option) {
        if (isViewAttached()) {
            // Code 0 shows option.info and code 1 shows the empty state; other codes are ignored,
            // and nothing runs once the view is detached.
            switch (option.code) {
                case 0:
                    getView().showInfo(option.info);
                    break;
                case 1:
                    getView().showEmptyState();
                    break;
            }
        }
    }

    public void saveReply(String robotId, RobotPrivate1Item reply) {
        List<RobotPrivate1Data> replies = new ArrayList<>();
        // Only current is sent; the item keeps its original copy so the callback can restore the
        // status if the switch fails.
        replies.add(reply.current);
        try {
            WyzsApi.setVerifyFriend(robotId, replies, new ReplySwitchCallback(this, reply));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Presents a robot's keyword list for a RobotPrivate4View. BasePresenter pages it through doLoad,
 * RobotPrivateReplyEvent bus events are relayed to the view, and saveKeyword and deleteKeyword
 * send single-item requests. saveKeyword chooses add or update by whether edited.pid is empty, so
 * once KeywordAddCallback fills pid, the item moves to the update path. Bus registration follows
 * attachView and detachView.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.robotprivate.RobotPrivateReplyEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4View;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4Data;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class KeywordPresenter extends BasePresenter<RobotPrivate4, RobotPrivate4View> {
    @Override
    protected void doLoad(boolean loadMore, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getAddMemberList(params, callback);
    }

    @Override
    public void attachView(RobotPrivate4View view) {
        super.attachView(view);
        // Registering after super.attachView means events handled here find the view already
        // attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unregistering on detach stops events from arriving while no view is attached.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RobotPrivateReplyEvent event) {
        if (isViewAttached()) {
            // Type 0 calls showReplyItem, 1 calls showEditDialog and 2 calls showEmptyState; other
            // values do nothing.
            switch (event.type) {
                case 0:
                    getView().showReplyItem(event.item);
                    break;
                case 1:
                    getView().showEditDialog(event.item);
                    break;
                case 2:
                    getView().showEmptyState();
                    break;
            }
        }
    }

    public void saveKeyword(String robotId, RobotPrivate4ReplyItem keyword) {
        List<RobotPrivate4Data> keywords = new ArrayList<>();
        // The API takes a list. Only the edited copy is sent, and original stays in place for the
        // add callback's status rollback.
        keywords.add(keyword.edited);
        try {
            // A null or empty pid marks a keyword the server has not stored yet.
            if (TextUtils.isEmpty(keyword.edited.pid)) {
                WyzsApi.saveAddMember(robotId, keywords, new KeywordAddCallback(this, keyword));
            } else {
                WyzsApi.updateAddMember(robotId, keywords, new SwitchCallback(this, keyword));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void deleteKeyword(String robotId, RobotPrivate4ReplyItem reply) {
        List<String> ids = new ArrayList<>();
        // Only the pid is sent to identify the keyword to remove.
        ids.add(reply.edited.pid);
        try {
            WyzsApi.removeAddMember(robotId, ids, new DeleteCallback(this, reply));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Drives the check-in reply list: it loads the list, sends save, delete and sync requests to
 * WyzsApi, and relays bus events to its view. Each request gets a callback from this package, and
 * every one of them checks that the view is still attached before updating it or showing a toast.
 * Between attachView and detachView the presenter is registered on the default EventBus. It reacts
 * only to CheckInEvents whose filterFlag equals its own.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInEvent;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInReplyMvpView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;
import com.zenlaro.client.model.bean.reply.checkin.CheckInData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class CheckInPresenter extends BasePresenter<CheckIn, CheckInReplyMvpView> {
    /**
     * Compared with each CheckInEvent's filterFlag; events carrying the other value are ignored,
     * so presenters with different flags can share the bus.
     */
    private boolean filterFlag;

    public void setFilterFlag(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getCheckInList(params, callback);
    }

    public void saveReply(String accountId, CheckInItem item) {
        // Converts a copy rather than item.copy, so the item on screen keeps its own date values
        // while the request carries the converted ones.
        CheckInData copy = item.copy.clone();
        copy.startDate = DateUtils.toSeconds(copy.startDate);
        copy.endDate = DateUtils.toSeconds(copy.endDate);
        try {
            // A null or empty cid means the reply was never saved, so it is created;
            // AddReplyCallback then stores the returned cid, which routes later saves to
            // updateCheckIn.
            if (TextUtils.isEmpty(item.copy.cid)) {
                WyzsApi.saveCheckIn(accountId, copy, new AddReplyCallback(this, item));
            } else {
                WyzsApi.updateCheckIn(accountId, copy, new UpdateReplyCallback(this, item));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void deleteReply(String accountId, CheckInItem item) {
        // removeCheckIn takes a list of cids, so the single reply's cid is wrapped as a
        // one-element list.
        List<String> cids = new ArrayList<>();
        cids.add(item.copy.cid);
        try {
            WyzsApi.removeCheckIn(accountId, cids, new DeleteReplyCallback(this, item));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncReplies(String accountId) {
        try {
            WyzsApi.saveMgroupSync(accountId, false, "checkin", null, new SyncRepliesCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(CheckInReplyMvpView view) {
        // super runs first so isViewAttached is already true when the first event arrives. Each
        // attach must be followed by detachView before the next one, because EventBus rejects
        // registering the same subscriber twice.
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CheckInEvent event) {
        if (isViewAttached() && this.filterFlag == event.filterFlag) {
            // 0 adds, 1 deletes, 2 refreshes, 3 asks the view to confirm a sync and 4 opens the
            // detail; any other type is dropped.
            switch (event.type) {
                case 0:
                    getView().addReply(event.item);
                    return;
                case 1:
                    getView().deleteReply(event.item);
                    return;
                case 2:
                    getView().refresh();
                    return;
                case 3:
                    getView().confirmSync();
                    return;
                case 4:
                    getView().openDetail(event.item);
                    return;
                default:
                    return;
            }
        }
    }
}

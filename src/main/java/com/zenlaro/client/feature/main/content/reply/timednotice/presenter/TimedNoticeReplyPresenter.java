/*
 * Drives the timed-notice list: it loads the list, turns row events from the event bus into view
 * calls, and sends add, update, delete and sync requests whose callbacks report back through the
 * view. It is on the bus only between attachView and detachView. A save for a row with no id is an
 * add, otherwise an update, and switching a notice on while notices are disabled is turned away
 * before any request.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNoticeData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class TimedNoticeReplyPresenter extends BasePresenter<TimedNotice, TimedNoticeView> {

    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> parameters, ResultCallback callback) {
        // The parameters come from the view's loadData, such as gid and default_ntc.
        WyzsApi.getTimedNoticeList(parameters, callback);
    }

    // 保存新/修改自动回复
    public void saveNotice(String gid, TimedNoticeItem item) {
        // Turning a notice on while notices are disabled sends nothing: the view shows the
        // disabled tips and the edited status goes back to 0.
        if (item.edited.status == 1 && AccountManager.isNoticeDisabled()) {
            getView().hideEmptyState();
            item.edited.status = 0;
        } else {
            List<TimedNoticeData> list = new ArrayList<>();
            list.add(item.edited);
            try {
                // An empty nid means the notice was never saved, so it is added, and the add
                // callback then stores the returned id.
                if (TextUtils.isEmpty(item.edited.nid)) {
                    WyzsApi.saveTimedNotice(gid, list, new AddNoticeCallback(this, item));
                } else {
                    WyzsApi.updateTimedNotice(gid, list, new UpdateNoticeCallback(this, item));
                }
            } catch (JSONException e) {
                // On a JSON error the stack trace is printed and the item keeps its edited state.
                e.printStackTrace();
            }
        }
    }

    public void deleteNotice(String gid, TimedNoticeItem item) {
        List<String> nids = new ArrayList<>();
        // Deletes by the edited copy's nid, wrapped as a one-element list.
        nids.add(item.edited.nid);
        try {
            WyzsApi.removeTimedNotice(gid, nids, new DeleteNoticeCallback(this, item));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 同步回复
    public void syncNotices(String gid, boolean grouping) {
        try {
            // The string "timed_notice" names the kind of reply being synced; grouping is passed
            // through unchanged.
            WyzsApi.saveMgroupSync(gid, grouping, "timed_notice", null, new SyncNoticeCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(TimedNoticeView view) {
        super.attachView(view);
        // Registered after the view is attached so that onEvent can reach it; detachView
        // unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TimedNoticeEvent event) {
        if (isViewAttached()) {
            // Type 0 saves the item, 1 asks to delete it, and 2 refreshes the list. Types 3 and 4
            // ask to sync with the switch on or off, except when notices are disabled, in which
            // case the disabled tips show instead.
            switch (event.type) {
                case 0:
                    getView().showNoticeItem(event.item);
                    break;
                case 1:
                    getView().updateNoticeItem(event.item);
                    break;
                case 2:
                    getView().showEmptyState();
                    break;
                case 3:
                    if (AccountManager.isNoticeDisabled()) {
                        getView().hideEmptyState();
                    } else {
                        getView().setSwitchChecked(true);
                    }
                    break;
                case 4:
                    if (AccountManager.isNoticeDisabled()) {
                        getView().hideEmptyState();
                    } else {
                        getView().setSwitchChecked(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

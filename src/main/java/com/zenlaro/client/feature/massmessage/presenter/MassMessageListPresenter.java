/*
 * Backs the mass message list: it loads the list via doLoad, deletes messages, toggles their
 * status, and reacts to events posted on the default EventBus. It registers for events when a view
 * attaches and unregisters on detach. attachView and detachView must therefore alternate, because
 * registering the same subscriber twice makes EventBus throw.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.massmessage.MassMessageRefreshEvent;
import com.zenlaro.client.feature.massmessage.MassMessageUpdateEvent;
import com.zenlaro.client.feature.massmessage.view.MassMessageListView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class MassMessageListPresenter extends BasePresenter<MassMessage, MassMessageListView> {

    public MassMessageListPresenter() {
    }

    @Override
    public void attachView(final MassMessageListView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    /**
     * A refresh event calls the view's onRefresh and then forces a reload.
     */
    @Subscribe
    public void onEvent(final MassMessageRefreshEvent event) {
        if (isViewAttached()) {
            getView().onRefresh();
            getView().loadData(true);
        }
    }

    @Subscribe
    public void onEvent(final MassMessageUpdateEvent event) {
        if (isViewAttached()) {
            // An update event first passes its message to onDeleteClick and then reloads the whole
            // list.
            getView().onDeleteClick(event.data);
            getView().loadData(true);
        }
    }

    public void delete(MassMessageData data) {
        try {
            // A JSONException is only printed, so the view gets no callback for that request.
            WyzsApi.deleteMassMessage(data.mmid, 0L, 1, new ListDeleteCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void changeStatus(MassMessageData data, int status) {
        try {
            // The requested status is carried into ListSwitchCallback so the view learns which
            // state the server accepted.
            WyzsApi.setMassMessageStatus(data.mmid, status, new ListSwitchCallback(this, data, status));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void detachView(final boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void doLoad(boolean reload, Map<String, Object> params, ResultCallback callback) {
         WyzsApi.getMassMessageList(params, callback);
    }
}

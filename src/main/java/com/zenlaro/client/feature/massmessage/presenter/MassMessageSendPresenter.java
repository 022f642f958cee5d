/*
 * Backs the send-record screen. doLoad fetches the message settings, loadById asks the server to
 * send a message again, and sendAt calls the delete endpoint with a given timestamp and status. It
 * is registered on the default EventBus between attachView and detachView, and reloads the view
 * when a refresh event arrives.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.massmessage.MassMessageRefreshEvent;
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class MassMessageSendPresenter extends BasePresenter<MassMessage, MassMessageRecordView> {

    public MassMessageSendPresenter() {
    }

    public void loadById(String mmid, long script) {
        try {
            // A successful resend makes the view refresh through ResendCallback. A JSONException
            // is only printed and produces no reply.
            WyzsApi.sendMassMessage(mmid, script, new ResendCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendAt(MassMessageData data, long timestamp, int status) {
        try {
            // Passes the caller's timestamp and status, whereas the list and detail presenters
            // pass 0 and 1. On success, RemoveCallback drops this message from the view.
            WyzsApi.deleteMassMessage(data.mmid, timestamp, status, new RemoveCallback(this, data));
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
    public void attachView(final MassMessageRecordView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(final MassMessageRefreshEvent event) {
        if (isViewAttached()) {
            getView().loadData(true);
        }
    }

    @Override
    protected void doLoad(boolean reload, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getMassMessageSettings(params, callback);
    }
}

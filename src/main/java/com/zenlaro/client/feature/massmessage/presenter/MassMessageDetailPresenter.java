/*
 * Drives the create and edit screen for one mass message. It loads the detail through doLoad,
 * loads the selectable groups, and saves or deletes the message. Each request goes through WyzsApi
 * with a callback from this package that reports back to the attached view.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.massmessage.view.MassMessageEditView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.bean.massmessage.MassMessageDetail;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.json.JSONException;

public class MassMessageDetailPresenter extends BasePresenter<MassMessageDetail, MassMessageEditView> {

    public MassMessageDetailPresenter() {
    }

    public void loadGroups() {
        WyzsApi.getMassMessageGroups(new GroupLoadCallback(this));
    }

    /**
     * creating chooses a new save over an update of an existing message, and both use
     * SaveCallback. A JSONException while building the request is only printed, so no callback
     * runs and the view gets no reply.
     */
    public void save(boolean creating, MassMessageData toSave) {
        ResultCallback callback = new SaveCallback(this);
        try {
            if (creating) {
                WyzsApi.saveMassMessage(toSave, callback);
            } else {
                WyzsApi.updateMassMessage(toSave, callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void delete(MassMessageData data) {
        try {
            // 0L and 1 fill the timestamp and status arguments that the send presenter supplies
            // itself when it calls the same endpoint.
            WyzsApi.deleteMassMessage(data.mmid, 0L, 1, new DeleteCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void doLoad(boolean reload, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getMassMessageDetail(params, callback);
    }
}

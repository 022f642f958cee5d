/*
 * Loads and saves a group's smart chat settings through WyzsApi. Loading always queries the API
 * and ignores useLocal. save sends the edited copy's status, start time and end time for the given
 * group id. Its SaveResultCallback then updates the shared state and the view.
 */
package com.zenlaro.client.feature.main.content.smartchat.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.smartchat.state.SmartChatState;
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.settings.SmartChat;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.json.JSONException;

public class SmartChatPresenter extends BasePresenter<SmartChat, SmartChatView> {

    @Override
    protected void doLoad(boolean useLocal, Map<String, Object> param, ResultCallback callback) {
        WyzsApi.getSmartChat(param, callback);
    }

    public void save(String gid, SmartChatState state) {
        SmartChat edited = state.edited;
        try {
            WyzsApi.setSmartChat(gid, edited.status, edited.startTime, edited.endTime, new SaveResultCallback(this, state));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Loads the message list for picking topic content, filters it to the message types the pickers
 * can show, and publishes a chosen topic. Loading goes through doLoad, which BasePresenter calls
 * with the request data and callback. Publishing reports back through GroupTopicAddCallback.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicAddView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;
import com.zenlaro.client.model.bean.grouptopic.Message;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class GroupTopicAddPresenter extends BasePresenter<GroupTopicMessages, GroupTopicAddView> {
    @Override
    protected void doLoad(boolean isRefresh, Map<String, Object> data, ResultCallback callback) {
        WyzsApi.getMessageList(data, callback);
    }

    public void addTopic(String talkId, GroupTopicData data) {
        // The save call takes a list, so the single topic is wrapped in a one-element list.
        List<GroupTopicData> topics = new ArrayList<>();
        topics.add(data);
        try {
            WyzsApi.saveGtalk(talkId, topics, new GroupTopicAddCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<Message> filterSupportedMessages(List<Message> messages) {
        List<Message> filtered = new ArrayList<>();
        // Keeps TEXT, IMAGE, LINK, EMOTION and VOICE messages in their original order; any other
        // type, or a null type, is dropped.
        for (Message message : messages) {
            if (TextUtils.equals(message.type, "TEXT") || TextUtils.equals(message.type, "IMAGE") ||
                    TextUtils.equals(message.type, "LINK") || TextUtils.equals(message.type, "EMOTION") ||
                    TextUtils.equals(message.type, "VOICE")) {
                filtered.add(message);
            }
        }
        return filtered;
    }
}

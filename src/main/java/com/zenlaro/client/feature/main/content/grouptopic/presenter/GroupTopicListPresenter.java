/*
 * Drives the topic list screen: it loads topics, deletes one, loads and saves the list settings,
 * starts a reply sync, and passes switch changes from the event bus to the view. Each request gets
 * its own callback class holding this presenter, and those callbacks check isViewAttached before
 * updating the view. Registration on the default EventBus follows the view: it starts in
 * attachView and ends in detachView, so onEvent is delivered only between those two calls.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.view.SwitchEvent;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class GroupTopicListPresenter extends BasePresenter<GroupTopic, GroupTopicView> {
    @Override
    protected void doLoad(boolean isRefresh, Map<String, Object> data, ResultCallback callback) {
        WyzsApi.getGtalkList(data, callback);
    }

    public void deleteTopic(String talkId, GroupTopicData data) {
        List<String> ids = new ArrayList<>();
        // Only the topic's talk_id is sent, as a one-element list; the data object itself goes to
        // the callback so the view can remove it.
        ids.add(data.talk_id);
        try {
            WyzsApi.removeGtalk(talkId, ids, new GroupTopicDeleteCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadSettings(String id) {
        WyzsApi.getGtalkSettings(id, new GroupTopicSettingsLoadCallback(this));
    }

    public void saveSettings(String id, GroupTopicSettings data) {
        try {
            // The callback keeps the settings that were sent and shows them on success.
            WyzsApi.setGtalkSettings(id, data, new GroupTopicSettingsSaveCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncReply(String id) {
        try {
            // Sync is requested with false, "gtalk" and null as fixed arguments; the result only
            // shows a toast.
            WyzsApi.saveMgroupSync(id, false, "gtalk", null, new ReplySyncCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(GroupTopicView groupTopicView) {
        super.attachView(groupTopicView);
        // super runs first, so the view is already attached when events start arriving.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SwitchEvent event) {
        // An event that arrives after the view is gone is ignored.
        if (!isViewAttached()) {
            return;
        }
        // Only switch events from the topic setting view reach the view; events with other ids
        // fall through.
        switch (event.id) {
            case R.id.group_topic_setting_view:
                getView().updateSwitch(event.checked);
                break;
        }
    }
}

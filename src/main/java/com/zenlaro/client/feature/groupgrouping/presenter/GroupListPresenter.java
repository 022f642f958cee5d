/*
 * Loads the grouping list through BasePresenter's doLoad hook, and deletes single groupings with a
 * callback that reports the removed item back to the list view.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.json.JSONException;

public class GroupListPresenter extends BasePresenter<GroupGrouping, GroupGroupingView> {

    @Override
    protected void doLoad(boolean loadMore, Map<String, Object> params, ResultCallback callback) {
        // loadMore is not used; the params and the callback supplied by BasePresenter go straight
        // to the list request.
        WyzsApi.getGroupingList(params, callback);
    }

    public void deleteGroup(GroupGroupingData data) {
        try {
            // If building the request throws JSONException, the stack trace is printed and the
            // view receives no callback at all.
            WyzsApi.removeGrouping(data.ggid, new GroupListDeleteCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

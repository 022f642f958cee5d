/*
 * Sends save and delete requests for a single grouping through WyzsApi. Results come back through
 * GroupGroupingSaveCallback and GroupGroupingDeleteCallback, which report to the attached detail
 * view.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingDetailView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.ResultCallback;

import org.json.JSONException;

public class GroupGroupingPresenter extends MvpBasePresenter<GroupGroupingDetailView> {

    public void saveGroup(GroupGroupingData data) {
        ResultCallback resultCallback = new GroupGroupingSaveCallback(this);
        try {
            // An empty or null ggid means the grouping has not been stored yet, so it is added;
            // otherwise the existing one is updated.
            if (TextUtils.isEmpty(data.ggid)) {
                WyzsApi.addGrouping(data, resultCallback);
            } else {
                WyzsApi.updateGrouping(data, resultCallback);
            }
        } catch (JSONException e) {
            // If building the request fails, neither callback method runs, so the view gets no
            // success and no error toast.
            e.printStackTrace();
        }
    }

    public void deleteGroup(GroupGroupingData data) {
        try {
            // The grouping is handed to the callback along with its ggid, which is all the request
            // itself needs.
            WyzsApi.removeGrouping(data.ggid, new GroupGroupingDeleteCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

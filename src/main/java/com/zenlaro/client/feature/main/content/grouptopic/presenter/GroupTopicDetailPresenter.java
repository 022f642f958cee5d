/*
 * Presenter for a single topic's detail screen; its only own work is fetching the detail through
 * WyzsApi.getGtalkDetail with the request data and callback that BasePresenter supplies.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicDetailView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class GroupTopicDetailPresenter extends BasePresenter<GroupTopicDetail, GroupTopicDetailView> {
    @Override
    protected void doLoad(boolean isRefresh, Map<String, Object> data, ResultCallback callback) {
        WyzsApi.getGtalkDetail(data, callback);
    }
}

/*
 * Loads one check-in's detail for CheckInDetailActivity, whose loadData passes a map holding only
 * the cid; doLoad forwards that map and the callback straight to WyzsApi.getCheckInDetail.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInDetailView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetail;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class CheckInDetailPresenter extends BasePresenter<CheckInDetail, CheckInDetailView> {
    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getCheckInDetail(params, callback);
    }
}

/*
 * Presenter for the duplicate-removal screen. Its doLoad hook sends no request and never calls the
 * callback, so a load started through BasePresenter gets no result here.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingKickDuplicateView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingKickDuplicate;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class KickDuplicatePresenter extends BasePresenter<GroupGroupingKickDuplicate,
        GroupGroupingKickDuplicateView> {
    @Override
    protected void doLoad(boolean loadMore, Map<String, Object> params, ResultCallback callback) {

    }
}

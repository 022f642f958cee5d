/*
 * Declares a screen on the shared MVP base activity. It uses a plain View as its content,
 * GroupGroupingKickDuplicate as its data, GroupGroupingKickDuplicateView as its view and
 * KickDuplicatePresenter as its presenter.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.support.annotation.NonNull;
import android.view.View;

import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.feature.groupgrouping.presenter.KickDuplicatePresenter;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingKickDuplicate;

public class GroupGroupingKickDuplicateActivity extends BaseMvpActivity<View, GroupGroupingKickDuplicate, GroupGroupingKickDuplicateView, KickDuplicatePresenter> {


    @NonNull
    @Override
    public KickDuplicatePresenter createPresenter() {
        return null;
    }

    @Override
    public void setData(GroupGroupingKickDuplicate bean) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
}

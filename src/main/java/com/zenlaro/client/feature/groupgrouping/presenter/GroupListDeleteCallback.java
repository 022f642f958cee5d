/*
 * Reports the outcome of deleting a grouping from the list screen. On success it hands the same
 * grouping back to the view through onGroupGroupingRemoved; otherwise it shows the delete-failed
 * toast. Both happen only while the view is attached.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupListDeleteCallback implements ResultCallback {

    final GroupListPresenter presenter;

    /**
     * Kept from the moment the request was made, so the view is told exactly which grouping was
     * removed.
     */
    final GroupGroupingData data;

    GroupListDeleteCallback(GroupListPresenter presenter, GroupGroupingData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onResult(Object model) {
        if (presenter.isViewAttached()) {
            // The view is given the grouping object rather than reloading the list.
            presenter.getView().onGroupGroupingRemoved(data);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.group_grouping_delete_failed, msg);
        }
    }
}

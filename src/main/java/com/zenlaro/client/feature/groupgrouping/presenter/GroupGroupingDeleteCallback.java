/*
 * Handles the server result of deleting a grouping from the detail screen. On success it tells the
 * view the delete finished; on a status callback it shows the delete-failed toast with the server
 * message. Both paths do nothing if the view has detached in the meantime.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupGroupingDeleteCallback implements ResultCallback {

    final GroupGroupingPresenter presenter;

    final GroupGroupingData data;

    GroupGroupingDeleteCallback(GroupGroupingPresenter presenter, GroupGroupingData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onResult(Object model) {
        // The request may finish after the view has gone, so the view is only called while it is
        // still attached.
        if (presenter.isViewAttached()) {
            presenter.getView().onDeleteSuccess();
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            // Shown for every status callback while attached; success and code are not read.
            UiUtils.showErrorToast(R.string.group_grouping_delete_failed, msg);
        }
    }
}

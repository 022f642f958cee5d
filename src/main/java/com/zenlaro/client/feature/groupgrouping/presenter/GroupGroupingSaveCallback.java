/*
 * Reports the outcome of adding or updating a grouping. A result calls the view's onSaveSuccess,
 * and a status callback shows the save-failed toast with the server message; both happen only
 * while the view is attached.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupGroupingSaveCallback implements ResultCallback {

    final GroupGroupingPresenter presenter;

    GroupGroupingSaveCallback(GroupGroupingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object model) {
        // The view may have detached while the request was pending, so it is checked before use.
        if (presenter.isViewAttached()) {
            presenter.getView().onSaveSuccess();
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        // The toast appears for any status callback while attached; success and code are ignored.
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.group_grouping_save_failed, msg);
        }
    }
}

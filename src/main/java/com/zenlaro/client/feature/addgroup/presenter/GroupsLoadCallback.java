/*
 * Handles the answer to one group-list request made by AddGroupPresenter.loadGroups, and either
 * shows the list or schedules a GroupsRetryTask that reloads it after one second.
 */
package com.zenlaro.client.feature.addgroup.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupsLoadCallback implements ResultCallback {

    final AddGroupPresenter presenter;
    final boolean fromAddRobot;
    final String rid;

    GroupsLoadCallback(AddGroupPresenter presenter, boolean fromAddRobot, String rid) {
        this.presenter = presenter;
        this.fromAddRobot = fromAddRobot;
        this.rid = rid;
    }

    @Override
    public void onResult(Object resultData) {
        if (presenter.isViewAttached()) {
            final Groups data = (Groups) resultData;
            // A retry happens only when the screen came from adding a robot, the list is empty and
            // fewer than three retries ran: with retryCount at 0, 1 or 2 a retry is posted, and at
            // 3 the empty list is shown.
            if (fromAddRobot && ResourceHelper.isListEmpty(data.groups) && presenter.retryCount < 3) {
                UiUtils.postDelayed(new GroupsRetryTask(this), 1000L);
            } else {
                presenter.getView().showGroups(data);
            }
        }
    }

    /**
     * A failed load leaves the list as it was; the user can refresh.
     */
    @Override
    public void onStatus(boolean succeed, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.add_group_load_failed, message);
        }
    }
}

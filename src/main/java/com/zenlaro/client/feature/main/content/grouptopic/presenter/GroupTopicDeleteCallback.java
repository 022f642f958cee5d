/*
 * Handles the reply to deleting one topic. On success the view removes the same GroupTopicData
 * that was sent; on failure an error toast shows the server message. The view is touched only
 * while it is still attached.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupTopicDeleteCallback implements ResultCallback {
    final GroupTopicListPresenter presenter;
    /**
     * Kept so the view can remove exactly this item, since the result object is not read.
     */
    final GroupTopicData data;

    GroupTopicDeleteCallback(GroupTopicListPresenter presenter, GroupTopicData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            presenter.getView().removeTopic(data);
        }
    }

    @Override
    public void onStatus(boolean isEnabled, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.group_topic_delete_failed, message);
        }
    }
}

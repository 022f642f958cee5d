/*
 * Reports the result of publishing a topic from GroupTopicAddPresenter. Success tells the view the
 * topic is published; failure shows an error toast with the server message. Neither does anything
 * once the view has detached.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupTopicAddCallback implements ResultCallback {
    final GroupTopicAddPresenter presenter;

    GroupTopicAddCallback(GroupTopicAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            presenter.getView().onTopicPublished();
        }
    }

    @Override
    public void onStatus(boolean isEnabled, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.group_topic_add_failed, message);
        }
    }
}

/*
 * Reports a settings save. On success the view shows the same settings object that was sent, since
 * the server reply is not read; on failure a toast shows the set-failed text with the server
 * message. Nothing happens if the view has detached.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupTopicSettingsSaveCallback implements ResultCallback {
    final GroupTopicListPresenter presenter;
    final GroupTopicSettings settings;

    GroupTopicSettingsSaveCallback(GroupTopicListPresenter presenter,
                                   GroupTopicSettings settings) {
        this.presenter = presenter;
        this.settings = settings;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            presenter.getView().showSettings(settings);
        }
    }

    @Override
    public void onStatus(boolean isEnabled, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.set_failed, message);
        }
    }
}

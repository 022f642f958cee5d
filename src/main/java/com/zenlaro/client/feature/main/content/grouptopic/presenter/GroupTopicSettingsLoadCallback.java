/*
 * Passes the loaded settings to the view as GroupTopicSettings while the view is still attached. A
 * failed load is ignored, and the view is not told about it.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupTopicSettingsLoadCallback implements ResultCallback {
    final GroupTopicListPresenter presenter;

    GroupTopicSettingsLoadCallback(GroupTopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            presenter.getView().showSettings((GroupTopicSettings) object);
        }
    }

    @Override
    public void onStatus(boolean isEnabled, int code, String message) {
        //ignore
    }
}

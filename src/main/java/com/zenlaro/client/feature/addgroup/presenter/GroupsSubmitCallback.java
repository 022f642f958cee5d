package com.zenlaro.client.feature.addgroup.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * After the groups are taken into management the user data is reloaded, so quotas and menus show
 * them.
 */
class GroupsSubmitCallback implements ResultCallback {

    final AddGroupPresenter presenter;

    GroupsSubmitCallback(AddGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object resultData) {
        AccountManager.loadUserData();
        if (presenter.isViewAttached()) {
            presenter.getView().onAddGroupSuccess();
        }
    }

    @Override
    public void onStatus(boolean succeed, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.add_group_failed, message);
        }
    }
}

/*
 * Handles the group list loaded by ChangeGroupPresenter.loadGroups. An empty list is retried
 * through GroupsRetryTask, which bumps the presenter's retryCount and loads again with a new
 * callback.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupsLoadCallback implements ResultCallback {

	final ChangeGroupPresenter presenter;
	final String accountId;

	GroupsLoadCallback(ChangeGroupPresenter presenter, String accountId) {
		this.presenter = presenter;
		this.accountId = accountId;
	}

	@Override
	public void onResult(Object resultData) {
		if (presenter.isViewAttached()) {
			final Groups data = (Groups) resultData;
			// An empty list is retried up to three times, one second apart
			if (ResourceHelper.isListEmpty(data.groups) && presenter.retryCount < 3) {
				UiUtils.postDelayed(new GroupsRetryTask(this), 1000L);
			} else {
				presenter.getView().showGroups(data);
			}
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
		if (presenter.isViewAttached()) {
			// A failed request shows null and is not retried.
			presenter.getView().showGroups((Groups) null);
		}
	}
}

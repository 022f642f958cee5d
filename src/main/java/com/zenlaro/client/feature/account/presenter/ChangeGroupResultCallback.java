/*
 * Reports the result of PayApi.exchangeGroup. While the view is attached it gets the submitted
 * changes back, paired with the groups from the response on a result or with null on a status
 * report, so it can show what was requested either way.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.model.bean.account.result.ChangeGroupResult;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;

class ChangeGroupResultCallback implements ResultCallback {

	final ChangeGroupPresenter presenter;
	final List changes;

	ChangeGroupResultCallback(ChangeGroupPresenter presenter, List changes) {
		this.presenter = presenter;
		this.changes = changes;
	}

	@Override
	public void onResult(Object resultData) {
		if (presenter.isViewAttached()) {
			final ChangeGroupResult result = (ChangeGroupResult) resultData;
			presenter.getView().showChanges(changes, result.data.groups);
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
		if (presenter.isViewAttached()) {
			presenter.getView().showChanges(changes, null);
		}
	}
}

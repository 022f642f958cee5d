/*
 * Reports a group migration started by ChangeGroupPresenter.changeGroups. A result shows the
 * success state, a status report shows its message as an error, and nothing happens if the view
 * has detached.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.model.callback.ResultCallback;

class ChangeGroupCallback implements ResultCallback {

	final ChangeGroupPresenter presenter;

	ChangeGroupCallback(ChangeGroupPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(Object resultData) {
		if (presenter.isViewAttached()) {
			presenter.getView().showAddSuccess();
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
		if (presenter.isViewAttached()) {
			presenter.getView().showError(message);
		}
	}
}

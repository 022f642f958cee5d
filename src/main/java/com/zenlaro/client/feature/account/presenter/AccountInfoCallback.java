/*
 * Handles the order query sent by AccountInfoPresenter. A result only hides the loading indicator
 * without reading the returned data, and a status report passes its message to showError; both do
 * nothing once the view has detached.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.model.callback.ResultCallback;

class AccountInfoCallback implements ResultCallback {

	final AccountInfoPresenter presenter;

	AccountInfoCallback(AccountInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(Object result) {
		if (presenter.isViewAttached()) {
			presenter.getView().hideLoading();
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
		if (presenter.isViewAttached()) {
			presenter.getView().showError(message);
		}
	}
}

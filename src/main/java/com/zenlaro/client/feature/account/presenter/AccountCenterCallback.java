/*
 * Reports the result of pausing or resuming an account back to AccountCenterPresenter. A result
 * reloads user data, and a status report shows a toast whose text depends on which action was
 * attempted.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class AccountCenterCallback implements ResultCallback {

	final AccountCenterPresenter presenter;
	/**
	 * True when the request was a resume and false for a pause; onStatus uses it to pick the toast
	 * text.
	 */
	final boolean resume;

	AccountCenterCallback(AccountCenterPresenter presenter, boolean resume) {
		this.presenter = presenter;
		this.resume = resume;
	}

	@Override
	public void onResult(Object resultData) {
		if (presenter.isViewAttached()) {
			presenter.refreshMain();
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
		if (presenter.isViewAttached()) {
			UiUtils.showErrorToast(resume ? R.string.resume_failed : R.string.pause_failed, message);
		}
	}
}

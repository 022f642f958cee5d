/*
 * Turns the group card data fetched by ChangeGroupPresenter.loadPage into a single count for the
 * view.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.account.result.ChangeGroupTicket;
import com.zenlaro.client.model.bean.account.result.ChangeGroupTicketData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;

class ChangeGroupCountCallback implements ResultCallback {

	final ChangeGroupPresenter presenter;

	ChangeGroupCountCallback(ChangeGroupPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(Object result) {
		if (presenter.isViewAttached()) {
			final ChangeGroupTicket data = (ChangeGroupTicket) result;
			final List<ChangeGroupTicketData> list = data.data;
			// Only the first entry's count is used: for entries with counts 5 and 2 the view gets
			// 5, and an empty list gives 0.
			presenter.getView().showGroupCount(ResourceHelper.isListEmpty(list) ? 0 : list.get(0).count);
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
	}
}

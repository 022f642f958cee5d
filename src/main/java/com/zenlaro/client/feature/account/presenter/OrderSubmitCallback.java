/*
 * Reports an order submission. A result shows the goods, groups and accounts from the originating
 * CreateOrderEvent together with the order data from the response. A status report shows a failure
 * toast with the server message.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.account.CreateOrderEvent;
import com.zenlaro.client.model.bean.account.result.Order;
import com.zenlaro.client.model.callback.ResultCallback;

class OrderSubmitCallback implements ResultCallback {

	final OrderPresenter presenter;
	/**
	 * Kept so the view can get the request details alongside the response.
	 */
	final CreateOrderEvent request;

	OrderSubmitCallback(OrderPresenter presenter, CreateOrderEvent request) {
		this.presenter = presenter;
		this.request = request;
	}

	@Override
	public void onResult(Object resultData) {
		if (presenter.isViewAttached()) {
			final Order result = (Order) resultData;
			presenter.getView().showGoods(request.goods, request.groups, request.accounts, result.data);
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
		if (presenter.isViewAttached()) {
			UiUtils.showErrorToast(R.string.payment_submit_order_failed_tips, message);
		}
	}
}

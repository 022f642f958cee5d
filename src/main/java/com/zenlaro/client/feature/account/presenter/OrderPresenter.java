/*
 * Runs the payment screen, driven mainly by EventBus events while the view is attached. A
 * PriceEvent shows a placeholder in its price view and fetches the price through PriceCallback. A
 * CreateOrderEvent submits the order through OrderSubmitCallback, and an OrderSubmitEvent passes
 * the payment outcome straight to the view. createOrder hands its arguments to AccountActions
 * unchanged.
 */
package com.zenlaro.client.feature.account.presenter;

import android.app.Activity;
import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.account.AccountActions;
import com.zenlaro.client.feature.account.CreateOrderEvent;
import com.zenlaro.client.feature.account.OrderSubmitEvent;
import com.zenlaro.client.feature.account.PriceEvent;
import com.zenlaro.client.feature.account.view.PaymentView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class OrderPresenter extends MvpBasePresenter<PaymentView> {

	public void createOrder(Activity activity, int goodsId, String goodsName, boolean useBalance, int accountCount, int timeCount, List<String> accounts) {
		AccountActions.createOrder(activity, goodsId, goodsName, useBalance, accountCount, timeCount, accounts);
	}

	public void recordPageView(Context context) {
		MeiqiaHelper.openCustomerService(context, "order_create");
	}

	@Override
	public void attachView(PaymentView view) {
		super.attachView(view);
		// Registering after super.attachView means an event delivered as soon as the presenter
		// registers already finds the view attached.
		EventBus.getDefault().register(this);
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(PriceEvent event) {
		if (isViewAttached()) {
			// The placeholder stays until PriceCallback replaces it with the price or an error
			// text.
			event.priceView.setText("...");
			AccountActions.fetchPrice(event.params, new PriceCallback(this, event));
		}
	}

	@Subscribe
	public void onEvent(CreateOrderEvent event) {
		if (isViewAttached()) {
			AccountActions.submitOrder(event.goods, event.params, new OrderSubmitCallback(this, event));
		}
	}

	@Subscribe
	public void onEvent(OrderSubmitEvent event) {
		if (isViewAttached()) {
			getView().showPaymentResult(event.resultCode, event.message, event.payType, event.status, event.payments);
		}
	}
}

/*
 * Drives an OpenVipView. Order queries go through AccountActions with an AccountInfoCallback,
 * while user data reaches the view through UserDataEvent posts on the EventBus. The presenter is
 * on the bus only between attachView and detachView, so it receives no events outside that window.
 */
package com.zenlaro.client.feature.account.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.account.AccountActions;
import com.zenlaro.client.feature.account.view.OpenVipView;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.model.bean.userdata.UserData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class AccountInfoPresenter extends MvpBasePresenter<OpenVipView> {

	@Override
	public void attachView(OpenVipView view) {
		super.attachView(view);
		EventBus.getDefault().register(this);
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		EventBus.getDefault().unregister(this);
	}

	public void queryOrders(int page, int pageSize, List<String> statusList) {
		// Page, page size and status filter are forwarded unchanged.
		AccountActions.queryOrders(page, pageSize, statusList, new AccountInfoCallback(this));
	}

	@Subscribe
	public void onEvent(UserDataEvent event) {
		if (isViewAttached()) {
			final UserData userData = event.userData;
			getView().showUserData(userData);
		}
	}
}

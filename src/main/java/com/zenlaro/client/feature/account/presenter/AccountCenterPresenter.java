/*
 * Presents the account center screen, switching the account between paused and active and pushing
 * user data to the view. toggleAccountState sends the request with an AccountCenterCallback, which
 * calls refreshMain on a result. The view itself is updated only from UserDataEvent posts on the
 * EventBus, which the presenter receives while it is registered between attachView and detachView.
 */
package com.zenlaro.client.feature.account.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.account.view.AccountCenterView;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class AccountCenterPresenter extends MvpBasePresenter<AccountCenterView> {

	@Override
	public void attachView(AccountCenterView view) {
		super.attachView(view);
		// Registering after super.attachView means an event delivered as soon as registration
		// happens already finds the view attached.
		EventBus.getDefault().register(this);
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		EventBus.getDefault().unregister(this);
	}

	public void toggleAccountState() {
		// A paused account is resumed, and any other state is paused.
		final boolean resume = AccountManager.isStatusPaused();
		ResultCallback callback = new AccountCenterCallback(this, resume);
		try {
			// The current state decides whether the account is resumed or paused
			if (resume) {
				WyzsApi.startUserAccount(callback);
			} else {
				WyzsApi.closeUserAccount(callback);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void refreshMain() {
		AccountManager.loadUserData();
	}

	public void recordPageView(Context context) {
		MeiqiaHelper.openCustomerService(context, "personal_account_center");
	}

	@Subscribe
	public void onEvent(UserDataEvent event) {
		// Events that arrive after the view detaches but before unregistering are dropped rather
		// than held for later.
		if (isViewAttached()) {
			final UserData userData = event.userData;
			getView().showUserData(userData);
		}
	}
}

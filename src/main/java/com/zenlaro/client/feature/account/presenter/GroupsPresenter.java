/*
 * Backs the group selection screen: loadGroups requests the account's groups with a
 * GroupsListCallback, which shows them or retries while the list is empty.
 */
package com.zenlaro.client.feature.account.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.account.view.ChangeGroupSelectView;
import com.zenlaro.client.model.api.WyzsApi;

public class GroupsPresenter extends MvpBasePresenter<ChangeGroupSelectView> {

	/**
	 * Retry counter that GroupsListCallback compares against 3; it starts at 0 for each presenter.
	 */
	int retryCount = 0;

	public void loadGroups(String accountId) {
		WyzsApi.getGroups(accountId, 0, new GroupsListCallback(this, accountId));
	}

	public void recordPageView(Context context) {
		MeiqiaHelper.openCustomerService(context, "change_groups");
	}
}

/*
 * Backs the change-group screen. loadPage fetches the card count, loadGroups fetches the account's
 * groups and retries when they come back empty, and changeGroups sends the chosen changes. Each
 * request gets its own callback, which reports to the view only while it is attached.
 */
package com.zenlaro.client.feature.account.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.account.view.ChangeGroupMvpView;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.api.PayApi;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;

import java.util.List;

import org.json.JSONException;

public class ChangeGroupPresenter extends MvpBasePresenter<ChangeGroupMvpView> {

	/**
	 * Counts the retries made after an empty group list. GroupsLoadCallback stops retrying once it
	 * reaches 3, and GroupsRetryTask increments it; nothing here resets it.
	 */
	int retryCount = 0;

	public void loadPage(int countType) {
		PayApi.fetchGroupCard(countType, new ChangeGroupCountCallback(this));
	}

	public void loadGroups(String accountId) {
		WyzsApi.getGroups(accountId, 0, new GroupsLoadCallback(this, accountId));
	}

	public void refreshMain() {
		AccountManager.loadUserData();
	}

	public void changeGroups(List<ChangeGroup> changes, boolean oldGroupExists) {
		try {
			// A migration uses only the first change, so the list must hold at least one entry.
			// Otherwise the whole list goes to exchangeGroup.
			if (oldGroupExists) {
				ChangeGroup change = changes.get(0);
				WyzsApi.migrateGroup(change.oldGid, change.newGid, new ChangeGroupCallback(this));
			} else {
				PayApi.exchangeGroup(changes, new ChangeGroupResultCallback(this, changes));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void recordPageView(Context context) {
		MeiqiaHelper.openCustomerService(context, "change_groups");
	}
}

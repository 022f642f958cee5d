package com.zenlaro.client.feature.account.presenter;

class AccountGroupsRetryTask implements Runnable {

	final GroupsListCallback parent;

	AccountGroupsRetryTask(GroupsListCallback parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// Incremented before reloading so the next callback sees the updated count.
		parent.presenter.retryCount++;
		parent.presenter.loadGroups(parent.accountId);
	}
}

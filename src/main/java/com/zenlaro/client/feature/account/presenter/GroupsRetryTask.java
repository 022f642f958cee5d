/*
 * Runs one delayed retry for GroupsLoadCallback: it counts the retry on the presenter, then
 * requests the same account's groups again.
 */
package com.zenlaro.client.feature.account.presenter;

class GroupsRetryTask implements Runnable {

	final GroupsLoadCallback parent;

	GroupsRetryTask(GroupsLoadCallback parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.presenter.retryCount++;
		parent.presenter.loadGroups(parent.accountId);
	}
}

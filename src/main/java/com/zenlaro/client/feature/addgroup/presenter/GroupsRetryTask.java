package com.zenlaro.client.feature.addgroup.presenter;

class GroupsRetryTask implements Runnable {

    final GroupsLoadCallback parent;

    GroupsRetryTask(GroupsLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Incremented before reloading so the next callback sees the updated count.
        parent.presenter.retryCount++;
        parent.presenter.loadGroups(parent.fromAddRobot, parent.rid);
    }
}

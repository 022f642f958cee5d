/*
 * Add and delete in ConfigRobotPresenter share this class. It keeps the robot id of the change so
 * the reload asks for the same robot.
 */
package com.zenlaro.client.feature.configrobot;

import com.zenlaro.client.model.callback.ResultCallback;

/**
 * After an entry was added or deleted the knowledge base is loaded again.
 */
class KnowledgeChangeCallback implements ResultCallback {
    final ConfigRobotPresenter presenter;
    final String rid;

    KnowledgeChangeCallback(ConfigRobotPresenter presenter, String rid) {
        this.presenter = presenter;
        this.rid = rid;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.loadKnowledge(rid);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        // A failed change shows the server message through showError and leaves the list as last
        // loaded.
        if (presenter.isViewAttached()) {
            presenter.getView().showError(message);
        }
    }
}

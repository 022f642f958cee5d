/*
 * Passes the loaded knowledge base to the view's showKnowledge, or the failure message to
 * showError; both are dropped once the view is detached.
 */
package com.zenlaro.client.feature.configrobot;

import com.zenlaro.client.model.bean.robots.RobotKnowledge;
import com.zenlaro.client.model.callback.ResultCallback;

class KnowledgeLoadCallback implements ResultCallback {
    final ConfigRobotPresenter presenter;

    KnowledgeLoadCallback(ConfigRobotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // A null result reaches showKnowledge, which treats it as an empty list.
            presenter.getView().showKnowledge((RobotKnowledge) result);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(message);
        }
    }
}

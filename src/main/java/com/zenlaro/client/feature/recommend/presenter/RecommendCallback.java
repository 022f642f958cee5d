/*
 * Routes a referral load result to the RecommendPresenter's view: onResult casts the payload to
 * Recommend and shows it, and onStatus passes only the message to showError. Both do nothing once
 * the view has detached.
 */
package com.zenlaro.client.feature.recommend.presenter;

import com.zenlaro.client.model.bean.recommend.Recommend;
import com.zenlaro.client.model.callback.ResultCallback;

class RecommendCallback implements ResultCallback {
    final RecommendPresenter presenter;

    RecommendCallback(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showRecommend((Recommend) result);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(message);
        }
    }
}

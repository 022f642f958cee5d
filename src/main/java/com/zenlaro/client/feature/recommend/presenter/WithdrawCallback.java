/*
 * Reports a withdrawal's outcome: onResult calls showRecash on the view, which reloads the
 * balance, and onStatus shows a failure toast that carries the server message. Both are skipped
 * once the view has detached.
 */
package com.zenlaro.client.feature.recommend.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class WithdrawCallback implements ResultCallback {
    final RecommendRecashPresenter presenter;

    WithdrawCallback(RecommendRecashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showRecash();
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.recommend_withdraw_failed, message);
        }
    }
}

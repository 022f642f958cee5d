/*
 * Passes the outcome of a code submission to the presenter's view, and drops it when no view is
 * attached, such as after the screen has closed.
 */
package com.zenlaro.client.feature.addgroupverify.presenter;

import com.zenlaro.client.model.callback.ResultCallback;

/**
 * 提交验证码结果回调
 */
class VerifyCallback implements ResultCallback {
    final AddGroupVerifyPresenter presenter;

    VerifyCallback(AddGroupVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStatus(boolean success, int status, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showVerifyResult(success, status, msg);
        }
    }

    @Override
    public void onResult(Object result) {
        // The result object is ignored, so any delivered result counts as success.
        if (presenter.isViewAttached()) {
            presenter.getView().onVerifySuccess();
        }
    }
}

package com.zenlaro.client.base;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.callback.ResultCallback;

class LoadCallback implements ResultCallback {
    final BasePresenter presenter;
    final boolean isRefresh;

    LoadCallback(BasePresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResult(Object data) {
        // The result is dropped unless presenter.isViewAttached() holds, so nothing reaches the view otherwise.
        if (presenter.isViewAttached()) {
            ((MvpLceView) presenter.getView()).setData(data);
            ((MvpLceView) presenter.getView()).showContent();
            presenter.onDataLoaded(isRefresh);
        }
    }

    @Override
    public void onStatus(boolean isSucceed, int statusCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            // isSucceed and statusCode are ignored. Only errorMsg reaches the view, together with
            // the original refresh flag.
            ((MvpLceView) presenter.getView()).showError(new Throwable(errorMsg), isRefresh);
        }
    }
}

package com.zenlaro.client.base;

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
        // The result is dropped unless presenter.b() holds, so nothing reaches the view otherwise.
        if (presenter.b()) {
            presenter.a().a(data);
            presenter.a().h_();
        }
    }

    @Override
    public void onStatus(boolean isSucceed, int statusCode, String errorMsg) {
        if (presenter.b()) {
            // isSucceed and statusCode are ignored. Only errorMsg reaches the view, together with
            // the original refresh flag.
            presenter.a().b(new Throwable(errorMsg), isRefresh);
        }
    }
}

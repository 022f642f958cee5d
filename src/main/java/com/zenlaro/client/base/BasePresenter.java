package com.zenlaro.client.base;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public abstract class BasePresenter<M, V extends MvpLceView<M>> extends MvpBasePresenter<V> {
    public void loadData(final boolean isRefresh, Map<String, Object> params) {
        // The view is told first. The callback keeps isRefresh so that an error is reported in the
        // same mode.
        getView().showLoading(isRefresh);
        doLoad(isRefresh, params, new LoadCallback(this, isRefresh));
    }

    /**
     * Called after loaded data has reached the view; subclasses hook in here.
     */
    public void onDataLoaded(boolean isRefresh) {
    }

    protected abstract void doLoad(final boolean isRefresh, Map<String, Object> params, ResultCallback callback);
}

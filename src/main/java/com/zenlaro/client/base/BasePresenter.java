package com.zenlaro.client.base;

import com.hannesdorfmann.mosby.mvp.c.h;
import com.hannesdorfmann.mosby.mvp.e_2;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public abstract class BasePresenter<M, V extends h<M>> extends e_2<V> {
    public void loadData(final boolean isRefresh, Map<String, Object> params) {
        // The view is told first. The callback keeps isRefresh so that an error is reported in the
        // same mode.
        a().b_(isRefresh);
        doLoad(isRefresh, params, new LoadCallback(this, isRefresh));
    }

    protected abstract void doLoad(final boolean isRefresh, Map<String, Object> params, ResultCallback callback);
}

/*
 * Base for Mosby load-content-error fragments that gives every subclass the same error text
 * format.
 */
package com.zenlaro.client.base.fragment;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceFragment;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;

/**
 * 加载基类
 */
public abstract class BaseLoadView<CV extends View, M, V extends MvpLceView<M>, P extends BasePresenter<M, V>> extends MvpLceFragment<CV, M, V, P> {

    /**
     * Picks load_error for a failed pull-to-refresh and load_error_retry otherwise, then appends a
     * newline and the exception message; a null message shows as "null".
     */
    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(pullToRefresh ? R.string.load_error : R.string.load_error_retry) + "\n" + e.getMessage();
    }

}

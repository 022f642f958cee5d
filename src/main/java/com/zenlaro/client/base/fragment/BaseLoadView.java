package com.zenlaro.client.base.fragment;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.c.f_2;
import com.hannesdorfmann.mosby.mvp.c.h;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseLcePresenter;

/**
 * 加载基类
 */
public abstract class BaseLoadView<CV extends View, M, V extends h<M>, P extends BaseLcePresenter<M, V>> extends f_2<CV, M, V, P> {

    @Override
    protected String a(Throwable e, boolean pullToRefresh) {
        // Pull-to-refresh failures use load_error and others load_error_retry. The exception
        // message follows on a new line.
        return b(pullToRefresh ? R.string.load_error : R.string.load_error_retry) + "\n" + e.getMessage();
    }

}

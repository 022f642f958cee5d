package com.zenlaro.client.base.fragment;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * 基类
 */
public abstract class BasePresenter<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> {

}

package com.zenlaro.client.base.fragment;

import com.hannesdorfmann.mosby.mvp.f_2;
import com.hannesdorfmann.mosby.mvp.h;
import com.hannesdorfmann.mosby.mvp.i;

/**
 * 基类
 */
public abstract class BasePresenter<V extends i, P extends h<V>> extends f_2<V, P> {

}

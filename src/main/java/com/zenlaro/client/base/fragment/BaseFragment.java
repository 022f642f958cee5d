package com.zenlaro.client.base.fragment;

import android.support.v4.app.Fragment;

/**
 * 普通页面基类
 */
public abstract class BaseFragment extends Fragment {

}

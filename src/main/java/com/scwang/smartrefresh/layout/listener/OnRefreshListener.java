package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Single-method callback that takes the refresh layout, so it can be supplied as a lambda.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshlayout);
}

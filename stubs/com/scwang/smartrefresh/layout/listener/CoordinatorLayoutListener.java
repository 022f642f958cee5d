// Stand-in for SmartRefreshLayout's CoordinatorLayoutListener (com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener): told by DesignUtil whether the app bar lets the content refresh or load more.
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}

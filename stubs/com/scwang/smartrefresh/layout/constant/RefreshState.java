// Stand-in for SmartRefreshLayout's RefreshState (com.scwang.smartrefresh.layout.constant.RefreshState): the states of the layout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}

// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout as its listeners and helpers see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean isEnableLoadMore();

    RefreshLayout setEnableNestedScroll(boolean enabled);
}

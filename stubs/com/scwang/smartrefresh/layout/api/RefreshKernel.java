// Stand-in for SmartRefreshLayout's RefreshKernel (com.scwang.smartrefresh.layout.api.RefreshKernel): the layout's inside, as handed to its helpers.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}

// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh.layout.api.RefreshHeader): the view shown above the content while pulling down and refreshing, told each state change.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshHeader extends OnStateChangedListener {
    View getView();
}

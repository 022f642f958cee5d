// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh.layout.api.RefreshFooter): the view shown below the content while pulling up and loading more, told each state change.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshFooter extends OnStateChangedListener {
    View getView();
}

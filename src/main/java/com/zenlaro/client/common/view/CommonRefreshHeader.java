/*
 * A TextView that serves as the header of a SmartRefreshLayout. getView hands the layout this view
 * itself, and onStateChanged swaps the text as the pull moves from one state to the next.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Pull-down header of the app's refresh layouts: one line of text that tells the refresh state.
 */
public class CommonRefreshHeader extends TextView implements RefreshHeader {

    public CommonRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 16dp in pixels at the screen's density; at density 2.0 this gives 32 px above and below
        // the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.Refreshing) {
            setText("正在刷新…");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            setText("释放立即刷新");
        } else {
            setText("下拉刷新");
        }
    }
}

/*
 * Turns each AppBarLayout offset change into two booleans for the coordinator listener. It reads
 * the refresh layout's load-more setting anew on every callback rather than caching it.
 */
package com.scwang.smartrefresh.layout.util;

import android.support.design.widget.AppBarLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

final class DesignUtilOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Both fields are final and set once in the constructor, so one instance stays tied to the
     * same listener and layout.
     */
    final CoordinatorLayoutListener a;
    final RefreshLayout b;

    DesignUtilOffsetListener(CoordinatorLayoutListener listener, RefreshLayout refreshLayout) {
        this.a = listener;
        this.b = refreshLayout;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // First flag: bar fully expanded (offset 0). Second: b.isEnableLoadMore() and bar fully collapsed, e.g.
        // range 200 and offset -200 give 0.
        a.onCoordinatorUpdate(verticalOffset >= 0, b.isEnableLoadMore()
                && (appBarLayout.getTotalScrollRange() + verticalOffset <= 0));
    }
}

package com.scwang.smartrefresh.layout.util;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

/**
 * AppBarLayout 辅助类
 */
public class DesignUtil {

    /**
     * 绑定到 AppBarLayout
     * @param contentView 应为 CoordinatorLayout 否则绑定将不会执行
     */
    public static void checkCoordinatorLayout(View contentView, final RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        // Throwable is caught, so even an error from a missing class during binding is swallowed
        // and the call does nothing.
        try {
            if (contentView instanceof CoordinatorLayout) {
                // This runs before any AppBarLayout is looked for, so it applies to every
                // CoordinatorLayout, even one without an app bar.
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                wrapperCoordinatorLayout((ViewGroup) contentView, kernel.getRefreshLayout(), listener);
            }
        } catch (Throwable ignored) {}
    }

    private static void wrapperCoordinatorLayout(ViewGroup contentView, RefreshLayout refreshLayout, CoordinatorLayoutListener listener) {
        // Only direct children are scanned. Each call adds another listener, so binding twice
        // registers duplicates.
        for (int i = contentView.getChildCount() - 1; i >= 0; i--) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof AppBarLayout) {
                ((AppBarLayout) childView).addOnOffsetChangedListener(new DesignUtilOffsetListener(listener, refreshLayout));
            }
        }
    }
}

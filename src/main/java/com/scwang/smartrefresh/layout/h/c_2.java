package com.scwang.smartrefresh.layout.h;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.a_2;

/**
 * AppBarLayout 辅助类
 */
public class c_2 {

    /**
     * 绑定到 AppBarLayout
     * @param contentView 应为 CoordinatorLayout 否则绑定将不会执行
     */
    public static void a(View contentView, final h kernel, final a_2 listener) {
        // Throwable is caught, so even an error from a missing class during binding is swallowed
        // and the call does nothing.
        try {
            if (contentView instanceof CoordinatorLayout) {
                // This runs before any AppBarLayout is looked for, so it applies to every
                // CoordinatorLayout, even one without an app bar.
                kernel.a().o(false);
                a((ViewGroup) contentView, kernel.a(), listener);
            }
        } catch (Throwable ignored) {}
    }

    private static void a(ViewGroup contentView, i refreshLayout, a_2 listener) {
        // Only direct children are scanned. Each call adds another listener, so binding twice
        // registers duplicates.
        for (int i = contentView.getChildCount() - 1; i >= 0; i--) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof AppBarLayout) {
                ((AppBarLayout) childView).addOnOffsetChangedListener(new d_2(listener, refreshLayout));
            }
        }
    }
}

package com.scwang.smartrefresh.layout.h;

import android.support.design.widget.AppBarLayout;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.a_2;

final class d_2 implements AppBarLayout.OnOffsetChangedListener {
    final a_2 a;
    final i b;

    d_2(a_2 listener, i refreshLayout) {
        this.a = listener;
        this.b = refreshLayout;
    }

    @Override
    public void a(AppBarLayout appBarLayout, int verticalOffset) {
        // First flag: bar fully expanded (offset 0). Second: b.m() and bar fully collapsed, e.g.
        // range 200 and offset -200 give 0.
        a.a(verticalOffset >= 0, b.m()
                && (appBarLayout.getTotalScrollRange() + verticalOffset <= 0));
    }
}

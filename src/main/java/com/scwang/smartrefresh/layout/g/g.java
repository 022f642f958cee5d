package com.scwang.smartrefresh.layout.g;

import android.support.annotation.z;

import com.scwang.smartrefresh.layout.a.i;

/**
 * Every callback here has an empty body, so a subclass overrides only the events it cares about
 * and the rest do nothing.
 */
public class g implements c_2 {

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f_2 header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f_2 header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.f_2 header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f_2 header, boolean success) {

    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.e_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.e_2 footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.e_2 footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.e_2 footer, boolean success) {

    }

    @Override
    public void b(@z i refreshLayout) {

    }

    @Override
    public void a(@z i refreshLayout) {

    }

    /**
     * State changes are ignored; both the old and the new state are dropped.
     */
    @Override
    public void a(@z i refreshLayout, @z com.scwang.smartrefresh.layout.b.b_2 oldState, @z com.scwang.smartrefresh.layout.b.b_2 newState) {

    }

}

package com.scwang.smartrefresh.layout.g;

import android.support.annotation.z;

import com.scwang.smartrefresh.layout.a.i;

/**
 * Callback given the layout together with both its previous and its new state.
 */
public interface f_2 {
    void a(@z i layout, @z com.scwang.smartrefresh.layout.b.b_2 oldState, @z com.scwang.smartrefresh.layout.b.b_2 newState);
}

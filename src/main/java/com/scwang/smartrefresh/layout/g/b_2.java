package com.scwang.smartrefresh.layout.g;

import android.support.annotation.z;

import com.scwang.smartrefresh.layout.a.i;

/**
 * Single-method callback that takes the refresh layout, so it can be supplied as a lambda.
 */
public interface b_2 {
    void a(@z i refreshlayout);
}

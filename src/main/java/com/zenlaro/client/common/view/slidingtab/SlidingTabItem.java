package com.zenlaro.client.common.view.slidingtab;

import android.support.v4.app.Fragment;

/**
 * One tab: its id, the title shown and the page fragment.
 */
public class SlidingTabItem {
    public final int id;
    public final String name;
    public final Fragment fragment;

    public SlidingTabItem(int id, String name, Fragment fragment) {
        this.id = id;
        this.name = name;
        this.fragment = fragment;
    }
}

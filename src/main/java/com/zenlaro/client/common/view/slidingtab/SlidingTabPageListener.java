package com.zenlaro.client.common.view.slidingtab;

import android.support.v4.view.ViewPager;

/**
 * A pager that fits its height to the current page must measure again when the page changes.
 */
final class SlidingTabPageListener extends ViewPager.SimpleOnPageChangeListener {
    final SlidingTabView view;

    SlidingTabPageListener(SlidingTabView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        view.mSlidingTabViewPager.requestLayout();
    }
}

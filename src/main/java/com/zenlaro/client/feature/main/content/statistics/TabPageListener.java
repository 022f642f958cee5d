/*
 * Keeps a user without statistics access on the first tab: selecting any other page shows the
 * payment dialog and moves the pager back to position 0.
 */
package com.zenlaro.client.feature.main.content.statistics;

import android.support.v4.view.ViewPager;

import com.zenlaro.client.common.view.slidingtab.SlidingTabView;

class TabPageListener implements ViewPager.OnPageChangeListener {

    final StatisticsFragment fragment;
    final SlidingTabView tabView;

    TabPageListener(StatisticsFragment fragment, SlidingTabView tabView) {
        this.fragment = fragment;
        this.tabView = tabView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions other than 0 show the dialog, so landing back on the first tab shows
        // nothing.
        if (position != 0) {
            fragment.showPaymentGuideDialog();
            tabView.setCurrentItem(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}

package com.zenlaro.client.common.view.slidingtab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenlaro.client.common.util.ResourceHelper;

import java.util.List;

/**
 * Pages of a SlidingTabView, one fragment per tab item.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<SlidingTabItem> tabs;

    public TabPagerAdapter(FragmentManager fragmentManager, List<SlidingTabItem> tabs) {
        super(fragmentManager);
        this.tabs = tabs;
    }

    public void setTabs(List<SlidingTabItem> tabs) {
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public Fragment getFragment(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return ResourceHelper.getListSize(tabs);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }

    /**
     * No tab item carries a red dot, so the dot stays hidden on every tab.
     */
    public boolean isRedDotVisible(int position) {
        return false;
    }
}

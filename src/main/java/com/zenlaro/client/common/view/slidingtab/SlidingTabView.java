/*
 * Compound view made of a container row, a SlidingTabLayout and a SlidingTabViewPager, taken from
 * the sliding_tab_view layout. The constructor sets up the tab bar: no dividers, a custom tab item
 * layout with a red dot, and a blue indicator. setTabs creates the pager adapter on the first call
 * and only swaps its tab list after that. Each call then rebinds the tab bar so its tabs are
 * rebuilt from the adapter. Name and fragment lookups use the tabs list, indexed by the pager's
 * current item.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

import java.util.List;

/**
 * 标签容器
 */
public class SlidingTabView extends LinearLayout{

  @Bind(R.id.sliding_tab_container)
  LinearLayout mSlidingTabContainer;
  @Bind(R.id.sliding_tab)
  SlidingTabLayout mSlidingTab;
  @Bind(R.id.sliding_tab_view_pager)
  SlidingTabViewPager mSlidingTabViewPager;
  private TabPagerAdapter adapter;
  private List<SlidingTabItem> tabs;

  public SlidingTabView(Context context) {
    this(context, null);
  }

  public SlidingTabView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlidingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated into this view before ButterKnife.bind, so the bound fields can find
    // their views.
    LayoutInflater.from(context).inflate(R.layout.sliding_tab_view, this);
    setOrientation(LinearLayout.VERTICAL);
    ButterKnife.bind(this);
    mSlidingTab.setDividerEnabled(false);
    // These ids are read when tabs are built, which happens in setTabs through setViewPager, so
    // they are in place before any tab exists.
    mSlidingTab.setTabViewIds(R.layout.sliding_tab_item_view, R.id.tab_title, R.id.red_dot);
    mSlidingTab.setSelectedIndicatorColors(ResourceHelper.getColor(R.color.common_blue_color));
    // This listener is added, not set, so it lives alongside the listener SlidingTabLayout
    // installs through setOnPageChangeListener.
    mSlidingTabViewPager.addOnPageChangeListener(new SlidingTabPageListener(this));
  }

  public void setTabs(FragmentManager fragmentManager, List<SlidingTabItem> tabs, boolean needAdjustHeight) {
    setTabs(fragmentManager, tabs);
    mSlidingTabViewPager.setNeedAdjustHeight(needAdjustHeight);
  }

  public void setTabs(FragmentManager fragmentManager, List<SlidingTabItem> tabs) {
    this.tabs = tabs;
    // The adapter is created only once. On later calls the fragmentManager argument is unused, and
    // the existing adapter gets the new list.
    if (adapter == null) {
      adapter = new TabPagerAdapter(fragmentManager, this.tabs);
      mSlidingTabViewPager.setAdapter(adapter);
    } else {
      adapter.setTabs(this.tabs);
      adapter.notifyDataSetChanged();
    }
    // Runs on every call, which clears and rebuilds the tab views to match the current adapter.
    mSlidingTab.setViewPager(mSlidingTabViewPager);
  }

  public void setOffscreenPageLimit(int limit) {
    mSlidingTabViewPager.setOffscreenPageLimit(limit);
  }

  public void addContainerView(View view) {
    mSlidingTabContainer.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
  }

  public int getCurrentItem() {
    return mSlidingTabViewPager.getCurrentItem();
  }

  public String getCurrentItemName() {
    // The pager's current item is used as the index, so it must be within tabs. An empty list
    // gives "".
    return ResourceHelper.isListEmpty(tabs) ? "" : tabs.get(getCurrentItem()).name;
  }

  public Fragment getFragment(int position) {
    return ResourceHelper.isListEmpty(tabs) ? null : tabs.get(position).fragment;
  }

  public void setCurrentItem(int item) {
    mSlidingTabViewPager.setCurrentItem(item);
  }

  /**
   * Every matching name selects its index and the loop does not stop at the first one, so the last
   * match wins. Names A, B, A with target A select item 2. TextUtils.equals also matches two null
   * names.
   */
  public void setCurrentItem(String tabName) {
    int size = ResourceHelper.getListSize(tabs);
    for (int i = 0; i < size; i++) {
      SlidingTabItem slidingTabItem = tabs.get(i);
      if (TextUtils.equals(slidingTabItem.name, tabName)) {
        setCurrentItem(i);
      }
    }
  }

  /**
   * Add a {@link ViewPager.OnPageChangeListener} that will have its methods called when the
   * {@link SlidingTabView}'s {@link ViewPager} is switched.
   */
  public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    mSlidingTabViewPager.addOnPageChangeListener(listener);
  }

}

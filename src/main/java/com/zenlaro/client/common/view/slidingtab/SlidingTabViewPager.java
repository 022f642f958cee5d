package com.zenlaro.client.common.view.slidingtab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 动态调整高度的view pager
 */
public class SlidingTabViewPager extends ViewPager {
  private boolean needAdjustHeight;

  public SlidingTabViewPager(Context context) {
    super(context);
  }

  public SlidingTabViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNeedAdjustHeight(boolean needAdjustHeight) {
    this.needAdjustHeight = needAdjustHeight;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measures the current page's view from fragment.getView() with unbounded height, then forces the
    // pager to exactly that height. A page 600 px tall makes the pager 600 px. This requires a
    // TabPagerAdapter, and it falls back to normal measuring when there is no fragment or view.
    if (needAdjustHeight){
      Fragment fragment = ((TabPagerAdapter) getAdapter()).getFragment(getCurrentItem());
      if (fragment != null) {
        View view = fragment.getView();
        if (view != null) {
          view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
          heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}

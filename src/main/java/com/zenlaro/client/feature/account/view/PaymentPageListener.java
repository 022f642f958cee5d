/*
 * Pager listener for PaymentActivity that reports each newly selected page index to trackTabEntry;
 * the scroll and scroll-state callbacks are empty, so only page selection is tracked.
 */
package com.zenlaro.client.feature.account.view;

import android.support.v4.view.ViewPager;

class PaymentPageListener implements ViewPager.OnPageChangeListener {
  final PaymentActivity activity;

  PaymentPageListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    activity.trackTabEntry(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}

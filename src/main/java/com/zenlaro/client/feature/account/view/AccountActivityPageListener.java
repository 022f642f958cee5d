package com.zenlaro.client.feature.account.view;

import android.support.v4.view.ViewPager;

/**
 * Every page change refreshes the tips. The page index and scroll callbacks are ignored.
 */
class AccountActivityPageListener implements ViewPager.OnPageChangeListener {
  final AccountActivity activity;

  AccountActivityPageListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int p0, float p1, int p2) {
  }

  @Override public void onPageSelected(int p0) {
    activity.updateTips();
  }

  @Override public void onPageScrollStateChanged(int p0) {
  }
}

/*
 * Pager listener for AccountActivity that acts only when a page becomes selected: it asks the
 * activity to refresh its tips without passing the position, and the two scroll callbacks do
 * nothing.
 */
package com.zenlaro.client.feature.account.view;

import android.support.v4.view.ViewPager;

class AccountActivityPageListener implements ViewPager.OnPageChangeListener {
  final AccountActivity activity;

  AccountActivityPageListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    activity.updateTips();
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}

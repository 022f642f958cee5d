/*
 * Page-change callback for the kick-out tab pager that reacts only to page selection; both scroll
 * callbacks are empty. It reads and writes flags on the owning KickOutFragment.
 */
package com.zenlaro.client.feature.main.content.kickout;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

/**
 * FileName：com.zenlaro.client.feature.main.content.kickout.KickOutPageListener.java
 */

class KickOutPageListener implements ViewPager.OnPageChangeListener {
    
    final KickOutFragment fragment;
    
    KickOutPageListener(KickOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        // Position 1 is the blacklist tab. The dialog needs a received event and appears only
        // once, because warningShown is set before it is shown. The message string is parsed as
        // HTML.
        if (position == 1 && fragment.eventReceived && !fragment.warningShown) {
            fragment.warningShown = true;
            new AlertDialog.Builder(fragment.getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.kick_out_blacklist_robot_not_group_owner)))
                .setPositiveButton(R.string.ok, null)
                .show();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    
}

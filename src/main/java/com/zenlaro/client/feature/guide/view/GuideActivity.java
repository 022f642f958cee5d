/*
 * Shows a one-time swipeable guide of full-page images and exits it through
 * Navigator.navigateFromGuide. On first launch it builds one ImageView per id in the guide image
 * array, pages them with GuidePagerAdapter, and marks the guide as shown; later launches exit at
 * once with option 0. A touch listener on the pager watches horizontal drags and exits with option
 * 1 when the finger moves left more than 100 pixels on the last page; the back key also exits with
 * option 1.
 */
package com.zenlaro.client.feature.guide.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.guide.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnTouchListener {
    private GuidePagerAdapter adapter;
    private ViewPager viewPager;

    private int touchStartX; // X touch start position
    private boolean exitTriggered; // Whether the current drag has already left the guide

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPrefs.isGuideShown()) {
            exitGuide(0);
        } else {
            viewPager = new ViewPager(this);
            adapter = new GuidePagerAdapter(buildGuideViews());
            viewPager.setAdapter(adapter);
            // The listener returns false for every event, so the ViewPager still does its normal
            // paging.
            viewPager.setOnTouchListener(this);
            setContentView(viewPager);

            // Marked only after the pager is set up, so the next launch takes the exit branch
            // above.
            AppPrefs.setGuideShown();
        }
    }

    private List<View> buildGuideViews() {
        List<View> views = new ArrayList<>();
        int[] guideImages = ResourceHelper.getResourceIds(R.array.guide_images);
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            ImageLoader.loadImage(this, imageView, guideImages[i]);
            views.add(imageView);
        }

        return views;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) event.getX();
                exitTriggered = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moved left: a start of 500 and a current X of 380 give
                // 120, which passes the 100 threshold when the last page is showing.
                float deltaX = touchStartX - event.getX();
                if (!exitTriggered && deltaX > 100.0F && viewPager.getCurrentItem() == adapter.getCount() - 1) {
                    // Set before exiting so further MOVE events in the same drag do not call
                    // exitGuide again; ACTION_DOWN clears it for the next drag.
                    exitTriggered = true;
                    exitGuide(1);
                }
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitGuide(1);
    }

    private void exitGuide(int animOption) {
        Navigator.navigateFromGuide(animOption);
    }
}

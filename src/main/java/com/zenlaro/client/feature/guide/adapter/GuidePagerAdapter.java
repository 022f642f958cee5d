/*
 * Serves a fixed list of prebuilt views to a ViewPager, one page per list entry, with each page's
 * view also acting as its key object.
 */
package com.zenlaro.client.feature.guide.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.common.util.ResourceHelper;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    private List<View> views;

    public GuidePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return ResourceHelper.getListSize(views);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Inserts the page at index 0 of the container and returns the same view, so isViewFromObject
     * can match it by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}

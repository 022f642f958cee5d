/*
 * Wires the two RecyclerView fields of MaterialImageFragment: bind looks up each required id in
 * the source and casts it into the target, and unbind clears both fields again.
 */
package com.zenlaro.client.feature.material.image.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MaterialImageFragment$$ViewBinder<T extends MaterialImageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from the
        // inflated layout.
        target.mCustomPics = finder.castView((View) finder.findRequiredView(source, R.id.custom_pics, "field 'mCustomPics'"), R.id.custom_pics, "field 'mCustomPics'");
        target.mDefaultPics = finder.castView((View) finder.findRequiredView(source, R.id.default_pics, "field 'mDefaultPics'"), R.id.default_pics, "field 'mDefaultPics'");
    }

    @Override
    public void unbind(T target) {
        target.mCustomPics = null;
        target.mDefaultPics = null;
    }
}

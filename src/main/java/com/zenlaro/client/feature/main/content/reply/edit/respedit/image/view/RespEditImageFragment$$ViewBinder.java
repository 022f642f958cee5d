/*
 * Wires the two buttons of the image edit layout to the fragment. bind looks up image_select and
 * material_select in the given source and gives each its own listener, and both listeners call the
 * fragment's onClick.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RespEditImageFragment$$ViewBinder<T extends RespEditImageFragment> implements ButterKnife.ViewBinder<T> {
    public RespEditImageFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the id is absent from the layout, and the description string
        // names the binding in that failure.
        View view = (View) finder.findRequiredView(source, R.id.image_select, "method 'onClick'");
        view.setOnClickListener(new ImageSelectClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.material_select, "method 'onClick'");
        view.setOnClickListener(new MaterialSelectClickListener(this, target));
    }

    /**
     * There is nothing to clear here, because bind stores no field on the target.
     */
    @Override
    public void unbind(T target) {
    }
}

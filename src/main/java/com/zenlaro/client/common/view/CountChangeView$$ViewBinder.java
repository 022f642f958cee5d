/*
 * Connects the views of the inflated count layout to a CountChangeView. It looks up the required
 * count field and attaches click listeners to the sub_view and plus_view buttons, each listener
 * built from this binder and the target.
 */
package com.zenlaro.client.common.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class CountChangeView$$ViewBinder<T extends CountChangeView>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        target.mCountView = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.count_view, "field 'mCountView'"), R.id.count_view, "field 'mCountView'");
        ((View)finder.findRequiredView(obj, R.id.sub_view, "method 'onClick'")).setOnClickListener(new DecrementClickListener(this, target));
        ((View)finder.findRequiredView(obj, R.id.plus_view, "method 'onClick'")).setOnClickListener(new IncrementClickListener(this, target));
    }

    /**
     * Only the field is cleared; the click listeners stay attached to the buttons.
     */
    @Override
    public void unbind(T countchangeview)
    {
        countchangeview.mCountView = null;
    }
}

/*
 * Assigns the four required views of the switch item layout to SwitchItemView's fields by id. Each
 * is fetched with findRequiredView, so a layout lacking one of these ids fails at bind time, and
 * castView checks each view against its field's type.
 */
package com.zenlaro.client.common.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class SwitchItemView$$ViewBinder<T extends SwitchItemView>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        target.mSettingLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.setting_layout, "field 'mSettingLayout'"), R.id.setting_layout, "field 'mSettingLayout'");
        target.mLabel = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.label, "field 'mLabel'"), R.id.label, "field 'mLabel'");
        target.mCheckbox = (CheckBox)finder.castView((View)finder.findRequiredView(obj, R.id.checkbox, "field 'mCheckbox'"), R.id.checkbox, "field 'mCheckbox'");
        target.mDescription = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.description, "field 'mDescription'"), R.id.description, "field 'mDescription'");
    }

    /**
     * Nulls all four fields so the item no longer holds references to its child views.
     */
    @Override
    public void unbind(T switchitemview)
    {
        switchitemview.mSettingLayout = null;
        switchitemview.mLabel = null;
        switchitemview.mCheckbox = null;
        switchitemview.mDescription = null;
    }
}

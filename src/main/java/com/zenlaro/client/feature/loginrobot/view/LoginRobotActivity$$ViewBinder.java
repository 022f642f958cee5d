/*
 * Binds LoginRobotActivity's views and click handlers. bind looks up five required views by id,
 * casts each one to its field type and assigns it. It then attaches debouncing listeners to the
 * back and customer-service views, and both forward to the activity's onClick. unbind nulls the
 * five view fields.
 */
package com.zenlaro.client.feature.loginrobot.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class LoginRobotActivity$$ViewBinder<T extends LoginRobotActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // findRequiredView throws if the id is missing from the inflated layout, so bind must run
        // after setContentView.
        t.mQrCode = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.qr_code, "field 'mQrCode'"), R.id.qr_code, "field 'mQrCode'");
        t.mAvatar = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.avatar, "field 'mAvatar'"), R.id.avatar, "field 'mAvatar'");
        t.mText = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.text, "field 'mText'"), R.id.text, "field 'mText'");
        t.mTips = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tips, "field 'mTips'"), R.id.tips, "field 'mTips'");
        t.mAnswer1 = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.answer1, "field 'mAnswer1'"), R.id.answer1, "field 'mAnswer1'");
        ((View) finder.findRequiredView(obj, R.id.back, "method 'onClick'")).setOnClickListener(new LoginRobotBackClickListener(this, t));
        ((View) finder.findRequiredView(obj, R.id.customer_service, "method 'onClick'")).setOnClickListener(new LoginRobotCustomerServiceClickListener(this, t));
    }

    @Override
    public void unbind(T t) {
        // Only the field references are cleared here; the click listeners stay on their views.
        t.mQrCode = null;
        t.mAvatar = null;
        t.mText = null;
        t.mTips = null;
        t.mAnswer1 = null;
    }
}

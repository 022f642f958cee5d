/*
 * Binds AddGroupSuccessGuideActivity's three view fields and gives back, confirm and
 * customer_service each a listener that forwards to the activity's onClick; unbind clears the
 * three fields only.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class AddGroupSuccessGuideActivity$$ViewBinder<T extends com.zenlaro.client.feature.addgroup.view.AddGroupSuccessGuideActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.register_progress, "field 'mRegisterProgress'");
        target.mRegisterProgress = finder.castView(view, R.id.register_progress, "field 'mRegisterProgress'");
        view = finder.findRequiredView(source, R.id.answer1, "field 'mAnswer1'");
        target.mAnswer1 = finder.castView(view, R.id.answer1, "field 'mAnswer1'");
        view = finder.findRequiredView(source, R.id.answer3, "field 'mAnswer3'");
        target.mAnswer3 = finder.castView(view, R.id.answer3, "field 'mAnswer3'");
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new GuideBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view.setOnClickListener(new GuideConfirmClickListener(this, target));
        view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        view.setOnClickListener(new GuideCustomerServiceClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mRegisterProgress = null;
        target.mAnswer1 = null;
        target.mAnswer3 = null;
    }
}

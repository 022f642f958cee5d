/*
 * Binds the verify screen's widgets into the activity's fields and sends the back, ok and customer
 * service clicks to its onClick through debouncing listeners. bind must run after the layout is
 * set, because each view is looked up by id. If the layout has no view with one of these ids,
 * findRequiredView throws with the quoted description in its message.
 */
package com.zenlaro.client.feature.addgroupverify.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class AddGroupVerifyActivity$$ViewBinder<T extends AddGroupVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.verify_code_input, "field 'mVerifyCodeInput'");
    target.mVerifyCodeInput = finder.castView(view, R.id.verify_code_input, "field 'mVerifyCodeInput'");
    view = finder.findRequiredView(source, R.id.verify_code_tips, "field 'mVerifyCodeTips'");
    target.mVerifyCodeTips = finder.castView(view, R.id.verify_code_tips, "field 'mVerifyCodeTips'");
    view = finder.findRequiredView(source, R.id.verify_code_source, "field 'mVerifyCodeSource'");
    target.mVerifyCodeSource = finder.castView(view, R.id.verify_code_source, "field 'mVerifyCodeSource'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ok, "method 'onClick'");
    view.setOnClickListener(new OkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    view.setOnClickListener(new CustomerServiceClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay on their views.
    target.mVerifyCodeInput = null;
    target.mVerifyCodeTips = null;
    target.mVerifyCodeSource = null;
  }
}

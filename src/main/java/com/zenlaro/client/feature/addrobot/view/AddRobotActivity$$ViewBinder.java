/*
 * Binds the add-robot screen's widgets into the activity's fields and attaches debouncing click
 * listeners that forward to its onClick. The progress image and the QR code image are stored in
 * fields and also made clickable; back, refresh and customer service only get listeners. If the
 * layout has no view with one of these ids, findRequiredView throws, so bind must run after the
 * content view is set.
 */
package com.zenlaro.client.feature.addrobot.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class AddRobotActivity$$ViewBinder<T extends AddRobotActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_progress, "field 'mRegisterProgress' and method 'onClick'");
    target.mRegisterProgress = finder.castView(view, R.id.register_progress, "field 'mRegisterProgress'");
    view.setOnClickListener(new RegisterProgressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.qr_code, "field 'mQrCode' and method 'onClick'");
    target.mQrCode = finder.castView(view, R.id.qr_code, "field 'mQrCode'");
    view.setOnClickListener(new QrCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.refresh_container, "field 'mRefreshContainer'");
    target.mRefreshContainer = finder.castView(view, R.id.refresh_container, "field 'mRefreshContainer'");
    view = finder.findRequiredView(source, R.id.add_robot_tips, "field 'mAddRobotTips'");
    target.mAddRobotTips = finder.castView(view, R.id.add_robot_tips, "field 'mAddRobotTips'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new RobotBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new RefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    view.setOnClickListener(new RobotCustomerServiceClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled, but the listeners stay on the views, and the long-click listener the
    // activity sets on the QR code is not touched here.
    target.mRegisterProgress = null;
    target.mQrCode = null;
    target.mRefreshContainer = null;
    target.mAddRobotTips = null;
  }
}

/*
 * Debounced click listener that the view binder attaches to the customer-service view; doClick
 * forwards the view to LoginRobotActivity.onClick, which asks the presenter to open customer
 * service.
 */
package com.zenlaro.client.feature.loginrobot.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRobotCustomerServiceClickListener extends DebouncingOnClickListener {
    final LoginRobotActivity$$ViewBinder binder;
    final LoginRobotActivity target;

    LoginRobotCustomerServiceClickListener(LoginRobotActivity$$ViewBinder loginRobotActivity_ViewBinder, LoginRobotActivity loginRobotActivity) {
        this.binder = loginRobotActivity_ViewBinder;
        this.target = loginRobotActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

/*
 * Debounced click listener that the view binder attaches to the back view; doClick forwards the
 * view to LoginRobotActivity.onClick, whose id switch finishes the activity.
 */
package com.zenlaro.client.feature.loginrobot.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRobotBackClickListener extends DebouncingOnClickListener {
    final LoginRobotActivity$$ViewBinder binder;
    final LoginRobotActivity target;

    LoginRobotBackClickListener(LoginRobotActivity$$ViewBinder loginRobotActivity_ViewBinder, LoginRobotActivity loginRobotActivity) {
        this.binder = loginRobotActivity_ViewBinder;
        this.target = loginRobotActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

package com.zenlaro.client.feature.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a tap to the activity's shared onClick. The debouncing base class swallows quick repeat
 * taps until clicks are re-enabled.
 */
class LoginRegisterCustomerServiceClickListener extends DebouncingOnClickListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity target;

    LoginRegisterCustomerServiceClickListener(LoginRegisterActivity$$ViewBinder loginRegisterActivity_ViewBinder, LoginRegisterActivity loginRegisterActivity) {
        this.binder = loginRegisterActivity_ViewBinder;
        this.target = loginRegisterActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

package com.zenlaro.client.feature.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap to the activity's shared onClick. The debouncing base class drops a repeat tap
 * that arrives before clicks are re-enabled.
 */
class LoginRegisterForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity target;

    LoginRegisterForgetPasswordClickListener(LoginRegisterActivity$$ViewBinder loginRegisterActivity_ViewBinder, LoginRegisterActivity loginRegisterActivity) {
        this.binder = loginRegisterActivity_ViewBinder;
        this.target = loginRegisterActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

package com.zenlaro.client.feature.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps to the activity's shared onClick. Its debouncing base class ignores a second tap made
 * before clicks are re-enabled.
 */
class LoginRegisterSecondButtonClickListener extends DebouncingOnClickListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity target;

    LoginRegisterSecondButtonClickListener(LoginRegisterActivity$$ViewBinder loginRegisterActivity_ViewBinder, LoginRegisterActivity loginRegisterActivity) {
        this.binder = loginRegisterActivity_ViewBinder;
        this.target = loginRegisterActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

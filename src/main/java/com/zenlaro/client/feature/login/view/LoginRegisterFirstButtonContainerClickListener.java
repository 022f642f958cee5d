package com.zenlaro.client.feature.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced tap to the activity's shared onClick. A repeat tap that arrives before clicks
 * are re-enabled is dropped.
 */
class LoginRegisterFirstButtonContainerClickListener extends DebouncingOnClickListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity target;

    LoginRegisterFirstButtonContainerClickListener(LoginRegisterActivity$$ViewBinder loginRegisterActivity_ViewBinder, LoginRegisterActivity loginRegisterActivity) {
        this.binder = loginRegisterActivity_ViewBinder;
        this.target = loginRegisterActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

/*
 * Keeps the activity it was built for and hands each click that gets through the debounce to the
 * activity's onClick with the tapped view, so that method decides what the click does.
 */
package com.zenlaro.client.feature.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the code-send view to the activity's onClick.
 */
class LoginRegisterGetMessageVerifyCodeClickListener extends DebouncingOnClickListener {
    final LoginRegisterActivity$$ViewBinder binder;
    final LoginRegisterActivity activity;

    LoginRegisterGetMessageVerifyCodeClickListener(LoginRegisterActivity$$ViewBinder binder, LoginRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

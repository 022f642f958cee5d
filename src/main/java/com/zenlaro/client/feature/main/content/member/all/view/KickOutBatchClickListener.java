/*
 * Click handler for the batch kick-out button. DebouncingOnClickListener filters rapid repeat
 * taps, and each accepted click goes to the fragment's onClick, which branches on the view id.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KickOutBatchClickListener extends DebouncingOnClickListener {
    final MemberAllFragment$$ViewBinder binder;
    final MemberAllFragment target;

    KickOutBatchClickListener(final MemberAllFragment$$ViewBinder binder1, final MemberAllFragment target1) {
        binder = binder1;
        target = target1;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

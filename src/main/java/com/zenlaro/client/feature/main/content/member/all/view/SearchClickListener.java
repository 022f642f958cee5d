/*
 * Debounced click handler for the search view; each accepted click goes to the fragment's onClick,
 * where the search id refilters the cached members.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final MemberAllFragment$$ViewBinder binder;
    final MemberAllFragment target;

    SearchClickListener(final MemberAllFragment$$ViewBinder binder1, final MemberAllFragment target1) {
        binder = binder1;
        target = target1;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

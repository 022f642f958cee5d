/*
 * Forwards clicks on the refresh view, through ButterKnife's debouncing base, to
 * FriendSelectActivity.onClick, which reloads the cards.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
    final FriendSelectActivity$$ViewBinder binder;
    final FriendSelectActivity target;

    RefreshClickListener(FriendSelectActivity$$ViewBinder binder, FriendSelectActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}

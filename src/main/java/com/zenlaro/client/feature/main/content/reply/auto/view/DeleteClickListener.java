/*
 * Ties the delete click of one AutoReplyView row to that row's click handler, with the binder and
 * the row fixed at construction.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced delete clicks to AutoReplyView.onClick, which dispatches by view id.
 */
class DeleteClickListener extends DebouncingOnClickListener {
    final AutoReplyView$$ViewBinder binder;
    final AutoReplyView target;

    DeleteClickListener(AutoReplyView$$ViewBinder binder, AutoReplyView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks the debouncing base accepts.
        target.onClick(view);
    }
}

package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced select_subscription clicks to RespEditCardFragment.onClick, which dispatches by view id.
 */
class SelectSubscriptionClickListener extends DebouncingOnClickListener {
    final RespEditCardFragment$$ViewBinder binder;
    final RespEditCardFragment target;

    SelectSubscriptionClickListener(RespEditCardFragment$$ViewBinder binder, RespEditCardFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}

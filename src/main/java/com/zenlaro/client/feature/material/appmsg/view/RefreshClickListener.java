/*
 * Click listener that the ViewBinder attaches to the refresh control. ButterKnife's debouncing
 * base calls doClick, which forwards to the fragment's onClick and so reloads with a fresh
 * request.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
    final MaterialAppMsgFragment$$ViewBinder binder;
    final MaterialAppMsgFragment target;

    RefreshClickListener(MaterialAppMsgFragment$$ViewBinder binder, MaterialAppMsgFragment fragment) {
        this.binder = binder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        target.onClick();
    }
}

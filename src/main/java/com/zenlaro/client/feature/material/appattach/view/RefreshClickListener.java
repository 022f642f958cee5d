/*
 * Click handler for the refresh view, set up during binding. The debouncing base class drops
 * repeat clicks that come too close together, and doClick forwards the rest to the fragment's
 * onClick, which reloads as a refresh.
 */
package com.zenlaro.client.feature.material.appattach.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {

    final MaterialAppAttachFragment$$ViewBinder binder;
    final MaterialAppAttachFragment fragment;

    RefreshClickListener(MaterialAppAttachFragment$$ViewBinder binder, MaterialAppAttachFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }

}

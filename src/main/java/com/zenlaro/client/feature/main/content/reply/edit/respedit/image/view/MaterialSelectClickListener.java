/*
 * Click listener for the material_select view. It holds the binder and the target fragment, and
 * passes each click that the debouncing base class lets through to the fragment's onClick, which
 * switches on the view id.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaterialSelectClickListener extends DebouncingOnClickListener {
    final RespEditImageFragment$$ViewBinder binder;
    final RespEditImageFragment fragment;

    MaterialSelectClickListener(RespEditImageFragment$$ViewBinder binder, RespEditImageFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

/*
 * Click listener for the material_select view of the text editor. It passes each click that the
 * debouncing base class lets through to the fragment's onClick, which starts loading materials.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.text.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextMaterialSelectClickListener extends DebouncingOnClickListener {
    final RespEditTextFragment$$ViewBinder binder;
    final RespEditTextFragment fragment;

    TextMaterialSelectClickListener(RespEditTextFragment$$ViewBinder binder, RespEditTextFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick();
    }
}

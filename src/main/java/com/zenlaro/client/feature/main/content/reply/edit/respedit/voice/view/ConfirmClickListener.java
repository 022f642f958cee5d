/*
 * Click handler for the confirm button, set up by the view binder. Its debouncing base collapses
 * rapid repeat taps before the click is forwarded to the fragment's onClick.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final RespEditVoiceFragment$$ViewBinder binder;
    final RespEditVoiceFragment fragment;

    ConfirmClickListener(RespEditVoiceFragment$$ViewBinder binder, RespEditVoiceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The fragment tells refresh and confirm apart by the view's id.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}

/*
 * Click handler for the confirm button that forwards to the fragment's onClick, which then reads
 * the checked radio button.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppAttachConfirmClickListener extends DebouncingOnClickListener {
	final RespEditAppAttachFragment$$ViewBinder binder;
	final RespEditAppAttachFragment fragment;
	AppAttachConfirmClickListener(RespEditAppAttachFragment$$ViewBinder binder, RespEditAppAttachFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}
	
	/**
	 * The ButterKnife debouncing base passes only one click until the main thread runs again, so a
	 * double tap cannot confirm twice.
	 */
	@Override public void doClick(View view) {
		fragment.onClick(view);
	}
	
}

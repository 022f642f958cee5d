/*
 * Click handler for the confirm button that forwards to the app message fragment's onClick, which
 * reads the checked radio button.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppMsgConfirmClickListener extends DebouncingOnClickListener {
	final RespEditAppMsgFragment$$ViewBinder binder;
	final RespEditAppMsgFragment fragment;
	AppMsgConfirmClickListener(RespEditAppMsgFragment$$ViewBinder binder, RespEditAppMsgFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}
	
	/**
	 * The ButterKnife debouncing base lets through one click per main-thread pass, so a double tap
	 * cannot confirm twice.
	 */
	@Override public void doClick(View view) {
		fragment.onClick(view);
	}
	
}

package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Callback given the layout together with both its previous and its new state.
 */
public interface OnStateChangedListener {
    void onStateChanged(@NonNull RefreshLayout layout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState);
}

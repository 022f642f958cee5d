/*
 * Implements the combined refresh-layout listener with bodies that do nothing. It covers header
 * and footer motion, release, animation start and finish, plus refresh, load-more and state
 * changes. An instance used as-is reacts to none of these events.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Every callback here has an empty body, so a subclass overrides only the events it cares about
 * and the rest do nothing.
 */
public class SimpleMultiPurposeListener implements OnMultiPurposeListener {

    /**
     * All six values are ignored here. An override can read percent and offset together with the
     * header and drag heights passed in the same call.
     */
    @Override
    public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterMoving(com.scwang.smartrefresh.layout.api.RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(com.scwang.smartrefresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(com.scwang.smartrefresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterFinish(com.scwang.smartrefresh.layout.api.RefreshFooter footer, boolean success) {

    }

    /**
     * Empty, so a layout given this listener unchanged runs no refresh work; a subclass overrides
     * this to load data.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Same for load more: nothing happens unless a subclass overrides it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * State changes are ignored; both the old and the new state are dropped.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState) {

    }

}

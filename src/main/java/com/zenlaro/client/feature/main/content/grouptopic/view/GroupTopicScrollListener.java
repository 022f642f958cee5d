/*
 * Drives paging of the group topic list. Scrolling downward arms a flag, and when scrolling stops
 * with the last item visible, the listener writes the last loaded topic's talk_id into the
 * fragment's lastTopicId and asks the fragment to load the next page.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlaro.client.common.util.ResourceHelper;

/**
 * FileName：com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicScrollListener.java
 */

class GroupTopicScrollListener extends RecyclerView.OnScrollListener {
    
    boolean canLoadMore = false;
    final GroupTopicFragment fragment;
    
    GroupTopicScrollListener(GroupTopicFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // if scroll state is stopped and last position is bottom
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // State 0 is the idle state. The check compares the last visible position with itemCount -
        // 1, so with 20 items it fires only when position 19 is on screen.
        if (newState == 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            if (canLoadMore) {
                // With no topics loaded, the cursor falls back to "", which makes setData replace
                // the list rather than append to it.
                fragment.lastTopicId = fragment.topics == null || ResourceHelper.isListEmpty(fragment.topics.data) 
                        ? "" : fragment.topics.data.get(ResourceHelper.getListSize(fragment.topics.data) - 1).talk_id;
                fragment.loadData(true);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // scrolling down allows loading more
        if (dy > 0) {
            // The flag reflects only the latest scroll delta, so a final upward or zero scroll
            // blocks the load.
            canLoadMore = true;
        } else {
            canLoadMore = false;
        }
    }
}

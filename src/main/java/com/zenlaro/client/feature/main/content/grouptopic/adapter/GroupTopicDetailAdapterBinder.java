package com.zenlaro.client.feature.main.content.grouptopic.adapter;

/**
 * Binding callbacks that GroupTopicDetailAdapterDelegate requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface GroupTopicDetailAdapterBinder {

    void bindHeader(GroupTopicDetailViewHolders.GroupTopicHeaderViewHolder holder, int position);

    void bindMessage(GroupTopicDetailViewHolders.GroupTopicMessageViewHolder holder, int position);
}

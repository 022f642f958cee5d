package com.zenlaro.client.feature.main.content.grouptopic.adapter;

/**
 * Binding callbacks that GroupTopicAdapterDelegate requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface GroupTopicAdapterBinder {

    void bindTrialView(GroupTopicViewHolders.TrialViewHolder holder, int position);

    void bindSettingView(GroupTopicViewHolders.GroupTopicSettingViewHolder holder, int position);

    void bindTopicView(GroupTopicViewHolders.GroupTopicItemViewHolder holder, int position);
}

package com.zenlaro.client.feature.groupgrouping.adapter;

/**
 * Bind callbacks that GroupGroupingGroupRecyclerBinder dispatches to, one per holder type.
 */
public interface GroupGroupingGroupBinder {

    void bindGroup(GroupGroupingGroupViewHolders.GroupCheckViewHolder holder, int position);

    void bindEmpty(GroupGroupingGroupViewHolders.EmptyViewHolder holder, int position);
}

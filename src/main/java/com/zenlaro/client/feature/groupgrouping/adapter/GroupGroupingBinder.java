package com.zenlaro.client.feature.groupgrouping.adapter;

/**
 * Bind callbacks that GroupGroupingRecyclerBinder dispatches to, one per holder type.
 */
public interface GroupGroupingBinder {

    void bindHeader(GroupGroupingViewHolders.HeaderViewHolder holder, int position);

    void bindItem(GroupGroupingViewHolders.ItemViewHolder holder, int position);

    void bindFooter(GroupGroupingViewHolders.FooterViewHolder holder, int position);
}

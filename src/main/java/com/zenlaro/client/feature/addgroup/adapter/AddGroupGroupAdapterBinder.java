package com.zenlaro.client.feature.addgroup.adapter;

/**
 * Bind callbacks that AddGroupGroupBinder dispatches to, one per holder type.
 */
public interface AddGroupGroupAdapterBinder {

    void bindGroupViewHolder(AddGroupGroupViewHolders.GroupViewHolder groupViewHolder, int position);

    void bindEmptyViewHolder(AddGroupGroupViewHolders.EmptyViewHolder emptyViewHolder, int position);
}

package com.zenlaro.client.feature.main.content.statistics.adapter;

/**
 * Binding callbacks that OverviewBinder requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface OverviewAdapterBinder {

    void bindViewHolder(OverviewViewHolders.ItemViewHolder holder, int position);
}

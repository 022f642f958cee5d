package com.zenlaro.client.feature.robots.adapter;

/**
 * Bind callback that RobotsGroupAdapterBinder dispatches to.
 */
public interface RobotsGroupBinder {

    void bindViewHolder(RobotsGroupViewHolders.RobotsGroupViewHolder holder, int position);
}

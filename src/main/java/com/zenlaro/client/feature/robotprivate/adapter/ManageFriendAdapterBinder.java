package com.zenlaro.client.feature.robotprivate.adapter;

/**
 * Bind callbacks that ManageFriendViewBinder dispatches to, one per holder type.
 */
public interface ManageFriendAdapterBinder {

    void bindFriendItem(ManageFriendHolders.ManageFriendItemHolder holder, int position);

    void bindEmptyItem(ManageFriendHolders.ManageFriendEmptyHolder holder, int position);
}

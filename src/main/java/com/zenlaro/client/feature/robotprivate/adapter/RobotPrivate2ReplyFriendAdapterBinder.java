package com.zenlaro.client.feature.robotprivate.adapter;

/**
 * Bind callbacks that RobotPrivate2FriendViewBinder dispatches to, one per holder type.
 */
public interface RobotPrivate2ReplyFriendAdapterBinder {

    void bindFriendItem(RobotPrivate2FriendHolders.RobotPrivate2FriendItemHolder holder, int position);

    void bindEmptyItem(RobotPrivate2FriendHolders.RobotPrivate2FriendEmptyHolder holder, int position);
}

package com.zenlaro.client.feature.robotprivate.adapter;

/**
 * Bind callbacks that RobotPrivate4ReplyAdapterDelegate dispatches to, one per holder type.
 */
public interface RobotPrivate4ReplyAdapterBinder {

    void bindHeader(ReplyViewHolders.HeaderViewHolder holder, int position);

    void bindEmpty(ReplyViewHolders.EmptyViewHolder holder, int position);

    void bindReply(ReplyViewHolders.ReplyViewHolder holder, int position);

    void bindFooter(ReplyViewHolders.FooterViewHolder holder, int position);
}

package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

/**
 * Binding callbacks that TimedNoticeReplyDelegate requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface TimedNoticeReplyAdapterBinder {

    void bindViewHolder(TimedNoticeReplyViewHolders.TrialViewHolder holder, int position);

    void bindViewHolder(TimedNoticeReplyViewHolders.HeaderViewHolder holder, int position);

    void bindViewHolder(TimedNoticeReplyViewHolders.EmptyViewHolder holder, int position);

    void bindViewHolder(TimedNoticeReplyViewHolders.ReplyViewHolder holder, int position);

    void bindViewHolder(TimedNoticeReplyViewHolders.FooterViewHolder holder, int position);
}

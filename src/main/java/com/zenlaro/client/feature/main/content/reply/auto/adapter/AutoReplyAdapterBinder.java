package com.zenlaro.client.feature.main.content.reply.auto.adapter;

/**
 * Binding callbacks that AutoReplyDelegate requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface AutoReplyAdapterBinder {

    void bindTrialViewHolder(AutoReplyViewHolders.TrialViewHolder holder, int position);

    void bindHeaderViewHolder(AutoReplyViewHolders.HeaderViewHolder holder, int position);

    void bindEmptyViewHolder(AutoReplyViewHolders.EmptyViewHolder holder, int position);

    void bindAutoReplyViewHolder(AutoReplyViewHolders.AutoReplyItemViewHolder holder, int position);

    void bindFooterViewHolder(AutoReplyViewHolders.FooterViewHolder holder, int position);
}

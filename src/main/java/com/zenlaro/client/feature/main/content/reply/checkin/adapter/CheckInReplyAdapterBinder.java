package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

/**
 * Binding callbacks that CheckInReplyBinder requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface CheckInReplyAdapterBinder {

    void bindTrialViewHolder(CheckInReplyHolders.TrialViewHolder holder, int position);

    void bindEmptyViewHolder(CheckInReplyHolders.EmptyViewHolder holder, int position);

    void bindReplyViewHolder(CheckInReplyHolders.CheckInReplyViewHolder holder, int position);

    void bindFooterViewHolder(CheckInReplyHolders.FooterViewHolder holder, int position);

    void bindAdsViewHolder(CheckInReplyHolders.AdsViewHolder holder, int position);
}

package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

/**
 * Binding callbacks that CheckInDetailRankingBinder requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface CheckInDetailRankingAdapterBinder {

    void bindRankingViewHolder(CheckInDetailRankingHolders.RankingViewHolder holder, int position);

    void bindEmptyViewHolder(CheckInDetailRankingHolders.EmptyViewHolder holder, int position);
}

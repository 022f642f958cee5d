package com.zenlaro.client.feature.account.adapter;

/**
 * Bind callbacks that AccountBalanceBinder dispatches to, one per holder type.
 */
public interface AccountBalanceAdapterBinder {

    void bindBasicTitleViewHolder(AccountBalanceViewHolders.BasicTitleViewHolder basicTitleViewHolder, int position);

    void bindBalanceViewHolder(AccountBalanceViewHolders.BalanceViewHolder balanceViewHolder, int position);

    void bindEmptyViewHolder(AccountBalanceViewHolders.EmptyViewHolder emptyViewHolder, int position);
}

/*
 * Binding callbacks that AccountGroupAdapter implements; AccountGroupBinder calls one for each
 * holder class, passing the adapter position.
 */
package com.zenlaro.client.feature.account.adapter;

public interface AccountGroupAdapterBinder {

    void bindBasicTitleViewHolder(AccountGroupViewHolders.BasicTitleViewHolder basicTitleViewHolder, int position);

    void bindGroupViewHolder(AccountGroupViewHolders.GroupViewHolder groupViewHolder, int position);

    void bindEmptyViewHolder(AccountGroupViewHolders.EmptyViewHolder emptyViewHolder, int position);
}

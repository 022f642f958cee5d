package com.zenlaro.client.feature.material.text.adapter;

/**
 * Bind callbacks that MaterialTextBinder dispatches to, one per holder type.
 */
public interface MaterialTextAdapterBinder {

    void bindViewHolder(ViewHolders.ItemViewHolder holder, int position);

    void bindViewHolder(ViewHolders.AddViewHolder holder, int position);
}

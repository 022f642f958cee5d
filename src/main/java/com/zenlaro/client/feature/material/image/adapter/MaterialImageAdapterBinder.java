/*
 * Declares the two bind callbacks that MaterialImageAdapterDelegate routes each holder to, one per
 * holder class.
 */
package com.zenlaro.client.feature.material.image.adapter;

public interface MaterialImageAdapterBinder {

    public void bindImageHolder(ViewHolders.ImageViewHolder holder, int position);

    public void bindAddHolder(ViewHolders.AddViewHolder holder, int position);
}

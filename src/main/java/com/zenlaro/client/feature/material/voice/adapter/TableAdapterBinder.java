package com.zenlaro.client.feature.material.voice.adapter;

/**
 * Bind callback that TableAdapterDelegate dispatches to.
 */
public interface TableAdapterBinder {

    void bindRow(TableRowViews.RowViewHolder holder, int position);
}

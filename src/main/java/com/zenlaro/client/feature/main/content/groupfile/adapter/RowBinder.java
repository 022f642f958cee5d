package com.zenlaro.client.feature.main.content.groupfile.adapter;

/**
 * Binding callbacks that GroupFileTableDelegate requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface RowBinder {

    void bindRow(TableRowHolder.RowViewHolder holder, int position);
}

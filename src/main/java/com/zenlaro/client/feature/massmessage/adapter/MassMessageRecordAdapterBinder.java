/*
 * Declares the two bind callbacks that MassMessageRecordBinder calls, one per holder class.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageRecordAdapterBinder {

    void bindRecordItem(MassMessageRecordHolders.MassMessageRecordViewHolder holder, int position);

    void bindEmptyItem(MassMessageRecordHolders.EmptyViewHolder holder, int position);
}

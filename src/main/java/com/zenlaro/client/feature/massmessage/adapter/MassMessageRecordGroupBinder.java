/*
 * Each method receives a holder the delegate already created for that row type, with its adapter
 * position, and must fill that holder's views.
 */
package com.zenlaro.client.feature.massmessage.adapter;

/**
 * Bind callbacks invoked by MassMessageRecordGroupAdapterDelegate, one per holder type.
 */
public interface MassMessageRecordGroupBinder {

    void bindHeaderViewHolder(MassMessageGroupHolders.GroupHeaderViewHolder holder, int position);

    void bindGroupItemViewHolder(MassMessageGroupHolders.GroupItemViewHolder holder, int position);

    void bindExpandViewHolder(MassMessageGroupHolders.GroupExpandViewHolder holder, int position);
}

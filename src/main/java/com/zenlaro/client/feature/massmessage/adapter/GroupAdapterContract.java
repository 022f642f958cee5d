/*
 * Declares four bind callbacks, each taking a holder of one type from MassMessageEditGroupHolders
 * plus its adapter position; the implementer fills that holder's views for the row.
 */
package com.zenlaro.client.feature.massmessage.adapter;

/**
 * Bind callbacks invoked by MassMessageEditGroupBinder, one per holder type.
 */
public interface GroupAdapterContract {

    void bindHeader(MassMessageEditGroupHolders.RefreshHolder holder, int position);

    void bindItem(MassMessageEditGroupHolders.GroupHolder holder, int position);

    void bindEmpty(MassMessageEditGroupHolders.EmptyHolder holder, int position);

    void bindFooter(MassMessageEditGroupHolders.TipsHolder holder, int position);
}

/*
 * Declares the two bind callbacks that MassMessageListBinder dispatches to, chosen by holder
 * class.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageListAdapterBinder {

    void bindAddButton(MassMessageListHolders.AddButtonHolder holder, int position);

    void bindThreeRow(MassMessageListHolders.ThreeRowHolder holder, int position);
}

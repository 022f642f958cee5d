/*
 * Binding callbacks the delegate calls on the add-list adapter, one for message items and one for
 * the empty placeholder.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

public interface GroupTopicAddAdapterBinder {

    public void bindItem(GroupTopicAddViewHolders.GroupTopicAddItemViewHolder holder, int position);

    public void bindEmpty(GroupTopicAddViewHolders.GroupTopicEmptyViewHolder holder, int position);

}

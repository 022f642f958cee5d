package com.zenlaro.client.feature.massmessage.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

/**
 * The mass-message list: an LCE view over one page of messages, plus the row updates the
 * presenter makes after a delete or a switch.
 */
public interface MassMessageListView extends MvpLceView<MassMessage> {

    void onRefresh();

    void onDeleteClick(MassMessageData data);

    void onItemClick(MassMessageData data, int status);
}

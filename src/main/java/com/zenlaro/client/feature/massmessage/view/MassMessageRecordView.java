package com.zenlaro.client.feature.massmessage.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

/**
 * The send records: an LCE view over the records, plus a reload after a resend and the removal of
 * one record.
 */
public interface MassMessageRecordView extends MvpLceView<MassMessage> {

    void onRefresh();

    void removeItem(MassMessageData data);
}

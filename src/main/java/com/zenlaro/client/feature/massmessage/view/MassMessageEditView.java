package com.zenlaro.client.feature.massmessage.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.bean.massmessage.MassMessageDetail;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData;

/**
 * The mass-message editor: an LCE view over one message's detail, plus the group list and the
 * outcomes of save and delete.
 */
public interface MassMessageEditView extends MvpLceView<MassMessageDetail> {

    void showGroupData(MassMessageGroupData data);

    void showSaved();

    void showMessageData(MassMessageData data);

    void showDate();
}

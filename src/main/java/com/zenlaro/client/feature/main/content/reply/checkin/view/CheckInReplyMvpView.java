/*
 * Contract between the check-in reply screen and its presenter: a Mosby load-content-error view of
 * CheckIn, plus callbacks for saving, deleting, syncing and opening single replies.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;

public interface CheckInReplyMvpView extends MvpLceView<CheckIn> {

    void addReply(CheckInItem reply);

    void updateReply(CheckInItem reply);

    void deleteReply(CheckInItem reply);

    void removeReply(CheckInItem reply);

    void refresh();

    void confirmSync();

    void openDetail(CheckInItem reply);

}

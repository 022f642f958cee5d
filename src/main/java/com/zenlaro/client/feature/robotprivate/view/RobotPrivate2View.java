/*
 * MVP view contract for the robot private-reply screen, built on Mosby's MvpLceView loading,
 * content and error flow with RobotPrivate2 as content. It also lets the presenter show an empty
 * state, a friend, single reply rules, the delete, edit and time dialogs, and a new time range.
 */
package com.zenlaro.client.feature.robotprivate.view;

import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;

public interface RobotPrivate2View extends com.hannesdorfmann.mosby.mvp.lce.MvpLceView<RobotPrivate2> {
    void showEmptyState();

    void showFriend(RobotPrivate2Friend data);

    void setLoading(boolean loading);

    void showReplyItem(ReplyEditState item);

    void confirmDelete(ReplyEditState item);

    void showEditDialog(ReplyEditState item);

    void showTimeDialog(ReplyEditState item);

    void updateTimeRange(long startTime, long endTime);
}

package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;

/**
 * The keyword-to-group rules: an LCE view over RobotPrivate4, plus save, delete and redraw of
 * single rules.
 */
public interface RobotPrivate4View extends MvpLceView<RobotPrivate4> {

    void showReplyItem(RobotPrivate4ReplyItem item);

    void showEditDialog(RobotPrivate4ReplyItem item);

    void showEmptyState();

    void updateItem(RobotPrivate4ReplyItem item);

    void removeItem(RobotPrivate4ReplyItem item);
}

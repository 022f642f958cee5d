package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Item;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;

/**
 * The friend-verify reply: an LCE view over RobotPrivate1, plus saving a reply and redrawing.
 */
public interface RobotPrivate1View extends MvpLceView<RobotPrivate1> {

    void showInfo(RobotPrivate1Item item);

    void showEmptyState();

    void showReplySaved(RobotPrivate1Item item);
}

package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0;

/**
 * The robot's friend-invite groups and verify text: an LCE view over RobotPrivate0. Group actions
 * reload it through loadData.
 */
public interface RobotPrivate0View extends MvpLceView<RobotPrivate0> {
}

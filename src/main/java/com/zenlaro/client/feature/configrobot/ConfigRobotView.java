package com.zenlaro.client.feature.configrobot;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.RobotKnowledge;

/**
 * Screen contract of the robot configuration: the robot's knowledge base, or why a request failed.
 */
public interface ConfigRobotView extends MvpView {
    void showKnowledge(RobotKnowledge knowledge);

    void showError(String errorMessage);
}

package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import java.util.List;

/**
 * The group picker: shows the robot's groups, or null when loading failed.
 */
public interface RobotPrivate0GroupEditView extends MvpView {

    void showGroups(List<RobotPrivate0Group> groups);
}

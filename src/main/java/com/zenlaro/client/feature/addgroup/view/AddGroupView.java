/*
 * Presenter-to-screen callbacks: deliver loaded groups and report a successful submit.
 */
package com.zenlaro.client.feature.addgroup.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.Groups;

public interface AddGroupView extends MvpView {
    void showGroups(Groups groups);

    void onAddGroupSuccess();
}

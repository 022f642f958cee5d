/*
 * Mosby view contract through which a presenter hands a loaded Groups result to the group
 * selection screen.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.Groups;

public interface ChangeGroupSelectView extends MvpView {
    void showGroups(Groups groups);
}

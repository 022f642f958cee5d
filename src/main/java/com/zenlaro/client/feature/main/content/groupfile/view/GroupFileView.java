/*
 * Extends the load-content-error view with onSwitchChanged for user toggles and updateSwitch for
 * confirmed switch state.
 */
package com.zenlaro.client.feature.main.content.groupfile.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.groupfile.GroupFile;

public interface GroupFileView extends MvpLceView<GroupFile> {
    void onSwitchChanged(boolean on);
    void updateSwitch(boolean on);
}

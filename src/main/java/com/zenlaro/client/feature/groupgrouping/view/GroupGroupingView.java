/*
 * Load-content-error view for the grouping list, plus a callback that tells the screen which
 * deleted grouping to drop.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;

public interface GroupGroupingView extends MvpLceView<GroupGrouping> {
    void onGroupGroupingRemoved(GroupGroupingData groupGroupingData);
}

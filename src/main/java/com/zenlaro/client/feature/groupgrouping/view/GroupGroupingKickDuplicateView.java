/*
 * Load-content-error view contract for GroupGroupingKickDuplicate data, adding nothing to Mosby's
 * MvpLceView.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingKickDuplicate;

public interface GroupGroupingKickDuplicateView extends MvpLceView<GroupGroupingKickDuplicate> {
}

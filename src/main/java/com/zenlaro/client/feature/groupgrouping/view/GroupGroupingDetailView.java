/*
 * Callbacks through which the detail presenter reports a finished save or delete back to
 * GroupGroupingDetailActivity.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;

public interface GroupGroupingDetailView extends MvpView {
    void onSaveSuccess();
    void onDeleteSuccess();
}

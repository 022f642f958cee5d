/*
 * Mosby load-content-error view contract whose loaded content is a single CheckInDetail.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetail;

public interface CheckInDetailView extends MvpLceView<CheckInDetail> {
}

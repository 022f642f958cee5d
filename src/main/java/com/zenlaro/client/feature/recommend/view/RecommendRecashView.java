/*
 * Mosby loading-content-error view for RecommendRecash data, with one extra showRecash callback.
 */
package com.zenlaro.client.feature.recommend.view;

import com.zenlaro.client.model.bean.recommend.RecommendRecash;

public interface RecommendRecashView extends com.hannesdorfmann.mosby.mvp.lce.MvpLceView<RecommendRecash> {
    void showRecash();
}

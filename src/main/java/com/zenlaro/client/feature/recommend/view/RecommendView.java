package com.zenlaro.client.feature.recommend.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.recommend.Recommend;

/**
 * Screen contract of the referral page: the rewards, or the reason they could not be loaded.
 */
public interface RecommendView extends MvpView {
    void showRecommend(Recommend recommend);

    void showError(String errorMessage);
}

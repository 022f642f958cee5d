/*
 * Loads the referral detail for RecommendView; the result returns through a RecommendCallback that
 * holds this presenter.
 */
package com.zenlaro.client.feature.recommend.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.recommend.view.RecommendView;
import com.zenlaro.client.model.api.WyzsApi;

public class RecommendPresenter extends MvpBasePresenter<RecommendView> {

    public void loadRecommend() {
        WyzsApi.getRecashDetail(new RecommendCallback(this));
    }
}

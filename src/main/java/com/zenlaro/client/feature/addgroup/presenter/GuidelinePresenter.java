package com.zenlaro.client.feature.addgroup.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.addgroup.view.GuidelineView;
import com.zenlaro.client.model.api.CustomerQrApi;

/**
 * The guide after the first added group: the customer-service WeChat id and the chat.
 */
public class GuidelinePresenter extends MvpBasePresenter<GuidelineView> {

    public void loadCustomerQrCode() {
        CustomerQrApi.fetchCustomerQrCode(new GuidelineQrCallback(this));
    }

    public void openGuideline(Context context) {
        MeiqiaHelper.openCustomerService(context, "guideline");
    }
}

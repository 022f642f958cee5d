/*
 * Submits a group verification code to WyzsApi with a VerifyCallback that reports back to the
 * attached view, and opens the online customer service screen tagged "add_groups_confirm".
 */
package com.zenlaro.client.feature.addgroupverify.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.addgroupverify.view.AddGroupVerifyView;
import com.zenlaro.client.model.api.WyzsApi;

import org.json.JSONException;

/**
 * 群验证操作逻辑
 */
public class AddGroupVerifyPresenter extends MvpBasePresenter<AddGroupVerifyView> {

    /**
     * 提交验证码
     *
     * @param code 验证码
     */
    public void submitCode(String code) {
        // A JSONException only prints its stack trace, and nothing here notifies the view, so the
        // screen keeps its current state.
        try {
            WyzsApi.saveSubscription(code, new VerifyCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开在线客服
     *
     * @param context context
     */
    public void contactService(Context context) {
        MeiqiaHelper.openCustomerService(context, "add_groups_confirm");
    }
}

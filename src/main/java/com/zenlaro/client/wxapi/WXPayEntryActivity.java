/*
 * Receives WeChat SDK callbacks. Each incoming intent, whether at creation or on reuse, goes to
 * the shared WX API with this activity as the handler, and the API then calls onReq or onResp. Pay
 * responses are forwarded to ServiceInitializer.handlePayResp, and any response closes the
 * activity.
 */
package com.zenlaro.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.zenlaro.client.common.analytics.ServiceInitializer;

/**
 * 微信支付结果界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        //handleIntent 处理其他操作，传递回调到 onResp
        ServiceInitializer.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls return this intent rather
        // than the one that created the activity.
        setIntent(intent);
        //handleIntent 处理其他操作，传递回调到 onResp
        ServiceInitializer.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onReq");
    }

    /**
     * 响应回调
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp");
        // 5: 微信支付
        if (resp.getType() == 5) {
            //充值支付回调
            PayResp payResp = (PayResp) resp;
            ServiceInitializer.handlePayResp(payResp);
        }
        // Runs for every response type, so the activity also closes when the response is not a
        // payment.
        finish();
    }
}

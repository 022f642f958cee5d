package com.zenlaro.client.common.analytics;

import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.account.AccountActions;

/**
 * Registers the app with WeChat and hands WeChat Pay results on to the payment flow.
 */
public class ServiceInitializer {
    private static IWXAPI wxApi;

    public static void init() {
        String appId = ResourceHelper.getString(R.string.wx_app_id);
        wxApi = WXAPIFactory.createWXAPI(WechatHelperApplication.getInstance(), appId);
        wxApi.registerApp(appId);
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * errCode 0 is a paid order; any other code reports errStr as the payment error.
     */
    public static void handlePayResp(PayResp payResp) {
        if (payResp.errCode == 0) {
            UmengHelper.trackEvent(UmengHelper.PAY_TYPE_WECHAT_SUCCESS);
            AccountActions.onPaySuccess();
        } else {
            AccountActions.onPayError(payResp.errStr);
        }
    }
}

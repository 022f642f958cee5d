/*
 * Receives the pay server's reply to the WeChat prepare request made by
 * AccountActions.createOrder. A good reply is copied field by field into a PayReq and sent through
 * the shared WeChat API. A failed prepare call or a failed send both reach
 * AccountActions.onPayError, which shows the payment-failed toast.
 */
package com.zenlaro.client.feature.account;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.ServiceInitializer;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.account.result.WXPreparePay;
import com.zenlaro.client.model.bean.account.result.WXPreparePayData;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Hands the prepared WeChat order to WeChat. Its answer comes back through WXPayEntryActivity.
 */
class WechatPrepareCallback implements ResultCallback {

    @Override
    public void onResult(Object result) {
        // The cast is unchecked, so the prepare call must yield a WXPreparePay.
        WXPreparePayData data = ((WXPreparePay) result).data;
        PayReq req = new PayReq();
        req.appId = data.appId;
        req.partnerId = data.partnerId;
        req.prepayId = data.prepayId;
        req.packageValue = data.packageValue;
        req.nonceStr = data.nonceStr;
        req.timeStamp = data.timeStamp;
        req.sign = data.sign;
        // false when WeChat could not be reached, so no answer will come.
        if (!ServiceInitializer.getWxApi().sendReq(req)) {
            AccountActions.onPayError(ResourceHelper.getString(R.string.payment_wechat_unavailable));
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        // Any status reply counts as a failure, and the server's message is what the user sees.
        AccountActions.onPayError(message);
    }
}

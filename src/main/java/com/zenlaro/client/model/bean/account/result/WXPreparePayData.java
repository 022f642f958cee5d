/*
 * Seven strings under WXPreparePay.data: app, partner and prepay ids, package value, nonce,
 * timestamp, sign.
 */
package com.zenlaro.client.model.bean.account.result;

public class WXPreparePayData {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

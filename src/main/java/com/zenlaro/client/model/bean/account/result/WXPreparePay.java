/*
 * PaymentStatusResult whose data holds one WXPreparePayData with seven strings.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class WXPreparePay extends PaymentStatusResult {

    public WXPreparePayData data;
}

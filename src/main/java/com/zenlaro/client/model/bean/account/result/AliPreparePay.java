/*
 * PaymentStatusResult whose data field carries an AliPreparePayData with orderInfo.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class AliPreparePay extends PaymentStatusResult {

    public AliPreparePayData data;
}

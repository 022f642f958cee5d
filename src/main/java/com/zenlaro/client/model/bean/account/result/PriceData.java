/*
 * Adds a float total fee and a description string to the message and status it inherits from
 * PaymentStatusResult.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class PriceData extends PaymentStatusResult {

    public float totalFee;
    public String des;
}

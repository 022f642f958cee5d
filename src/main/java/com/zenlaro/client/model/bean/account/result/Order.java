/*
 * PaymentStatusResult whose data holds an order id and total fee.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class Order extends PaymentStatusResult {

    public OrderData data;
}

/*
 * Order id string and total fee as a float, held inside Order.
 */
package com.zenlaro.client.model.bean.account.result;

public class OrderData {

    public String orderId;
    public float totalFee;
}

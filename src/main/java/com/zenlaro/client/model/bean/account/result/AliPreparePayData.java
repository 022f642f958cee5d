/*
 * Single orderInfo string, read from the data field of AliPreparePay.
 */
package com.zenlaro.client.model.bean.account.result;

public class AliPreparePayData {

    public String orderInfo;
}

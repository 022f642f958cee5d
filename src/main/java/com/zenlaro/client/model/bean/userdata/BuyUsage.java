/*
 * A count and a usageCount, both ints, used inside Buy.
 */
package com.zenlaro.client.model.bean.userdata;

public class BuyUsage {

    public int count;
    public int usageCount;
}

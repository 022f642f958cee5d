/*
 * One history entry: date as long, account string and float amount.
 */
package com.zenlaro.client.model.bean.recommend;

public class RecommendRecashHistory {

    public long date;
    public String account;
    public float amount;
}

/*
 * StatusResult with a float balance, an account string and a list of RecommendRecashHistory
 * entries.
 */
package com.zenlaro.client.model.bean.recommend;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RecommendRecash extends StatusResult {

    public float balance;
    public String account;
    public List<RecommendRecashHistory> history;
}

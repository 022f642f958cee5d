/*
 * StatusResult with a link string, an int count and a float amount.
 */
package com.zenlaro.client.model.bean.recommend;

import com.zenlaro.client.model.bean.StatusResult;

public class Recommend extends StatusResult {

    public String link;
    public int count;
    public float amount;
}

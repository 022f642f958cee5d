/*
 * StatusResult with a list of AutoData plus two ints, max_auto_num and extra_auto_num.
 */
package com.zenlaro.client.model.bean.reply.auto;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class Auto extends StatusResult {

    public List<AutoData> data;
    public int max_auto_num;
    public int extra_auto_num;
}

/*
 * Full group statistics report for one gid and name, made of the Overview, Health, keyword,
 * ActiveTime, User and Message parts plus the inherited result fields.
 */
package com.zenlaro.client.model.bean.statistics.all;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.statistics.Keyword;
import com.zenlaro.client.model.bean.statistics.Overview;

import java.util.List;

/**
 * 群数据总览 报告
 */
public class StatisticsAll extends StatusResult {
    public String gid;
    public String name;
    public Overview overview;
    public Health health;
    public List<Keyword> keywords;
    public ActiveTime activeTime;
    public User user;
    public Message message;
}

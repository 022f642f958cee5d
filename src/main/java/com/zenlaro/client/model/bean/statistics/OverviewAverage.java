/*
 * Float averages for the overview figures: last, exit, entry and active member numbers, users and
 * messages.
 */
package com.zenlaro.client.model.bean.statistics;

/**
 * 数据概览 平均值
 */
public class OverviewAverage {
    public float last;
    public float exitMemNum;
    public float enterMemNum;
    public float activeMemNum;
    public float user;
    public float msg;
}

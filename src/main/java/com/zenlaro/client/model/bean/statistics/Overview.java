/*
 * Group data overview holding user and message counts with their changes, exit, entry and active
 * member numbers, and an OverviewAverage.
 */
package com.zenlaro.client.model.bean.statistics;

/**
 * 群数据 数据概览
 */
public class Overview {
    public int userCount;
    public int userChange;
    public int msgCount;
    public int msgChange;
    public int exitMemNum;
    public int enterMemNum;
    public int activeMemNum;
    public int last;
    public OverviewAverage average;
}

/*
 * Active time data held as two int arrays, seg and average.
 */
package com.zenlaro.client.model.bean.statistics.all;

/**
 * 活跃时间
 */
public class ActiveTime {
    public int[] seg;

    public int[] average;
}

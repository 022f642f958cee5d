/*
 * A keyword and the number of times it occurs.
 */
package com.zenlaro.client.model.bean.statistics;

/**
 * 关键词
 */
public class Keyword {
    public String word;
    public int count;
}

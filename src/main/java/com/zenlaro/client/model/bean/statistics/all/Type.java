/*
 * One counted type entry with its count and a float percentage, used by both Message and User.
 */
package com.zenlaro.client.model.bean.statistics.all;

/**
 * 消息-消息类型
 */
public class Type {
    public String type;
    public int count;
    public float percentage;
}

/*
 * One health item: a name, two float scores (score and fscore) and a description.
 */
package com.zenlaro.client.model.bean.statistics.all;

/**
 * 健康度详情
 */
public class HealthDetail {
    public String name;
    public float score;
    public float fscore;
    public String desc;
}

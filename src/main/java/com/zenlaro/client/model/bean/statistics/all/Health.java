/*
 * Health score with a list of HealthDetail items and a float average.
 */
package com.zenlaro.client.model.bean.statistics.all;

import java.util.List;

/**
 * 健康度
 */
public class Health {
    public float score;
    public List<HealthDetail> details;
    public float average;
}

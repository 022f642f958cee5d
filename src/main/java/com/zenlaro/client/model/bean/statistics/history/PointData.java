/*
 * One chart point: long date, float value and int count.
 */
package com.zenlaro.client.model.bean.statistics.history;

public class PointData {

    public long date;
    public float value;
    public int count;
}

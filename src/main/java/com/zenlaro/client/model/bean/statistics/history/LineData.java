/*
 * One named series holding its list of PointData points in order.
 */
package com.zenlaro.client.model.bean.statistics.history;

import java.util.List;

public class LineData {

    public String name;
    public List<PointData> data;
}

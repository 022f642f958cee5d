/*
 * A list of long dates plus LineData series, each with its own points.
 */
package com.zenlaro.client.model.bean.statistics.history;

import java.util.List;

public class ChartData {

    public List<Long> dates;
    public List<LineData> data;
}

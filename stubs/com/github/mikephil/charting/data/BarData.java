// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data.BarData): the data sets of a bar chart and the bar width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }
}

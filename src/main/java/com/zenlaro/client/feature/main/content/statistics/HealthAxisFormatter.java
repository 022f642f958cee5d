/*
 * Names the health bar chart's axis labels by mapping each bar's x back to its HealthDetail.
 */
package com.zenlaro.client.feature.main.content.statistics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.zenlaro.client.model.bean.statistics.all.HealthDetail;

import java.util.List;

final class HealthAxisFormatter implements IAxisValueFormatter {

    final List healthDetails;
    final int count;

    HealthAxisFormatter(List healthDetails, int count) {
        this.healthDetails = healthDetails;
        this.count = count;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Undoes the reversal in setupHealthBarChart: with count 4, x 0 reads element 3 and x 3
        // reads element 0.
        HealthDetail healthDetail = (HealthDetail) healthDetails.get(this.count - 1 - (int) value);
        return healthDetail.name;
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }

}

package com.zenlaro.client.feature.main.content.statistics;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Shares state through the static ChartBuilder.lastLabelX, so every chart using this formatter
 * reads and writes the same value.
 */
final class DuplicateLabelFormatter implements IValueFormatter {

    // Each stacked entry is drawn twice; only the second pass at the same x shows the label.
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // A float x is compared with the stored int. It matches only while x values are whole
        // indices.
        if (entry.getX() == ChartBuilder.lastLabelX) {
            return entry.getData().toString();
        } else {
            ChartBuilder.lastLabelX = (int) entry.getX();
            return "";
        }
    }

}

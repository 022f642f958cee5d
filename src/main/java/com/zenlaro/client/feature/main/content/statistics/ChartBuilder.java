/*
 * Static helpers fill chart views from statistics beans: a single-value ring pie, a stacked
 * horizontal bar chart of health scores, a per-type pie with a legend row, a per-hour column chart
 * and a multi-series line chart over a shared date list. Each method builds library data objects
 * from its input, hands them to the view, then turns off rotation, zoom, scroll or touch as that
 * chart needs. The type pie and line chart also refill a WrapLinearLayout with one colored-swatch
 * TextView per series, colored from pieColors by index so legend and series match. The bar chart
 * shares the static lastLabelX with DuplicateLabelFormatter, and the line chart reads each point
 * through pickValue according to a StatisticsMode constant.
 */
package com.zenlaro.client.feature.main.content.statistics;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.WrapLinearLayout;
import com.zenlaro.client.model.bean.statistics.all.HealthDetail;
import com.zenlaro.client.model.bean.statistics.all.Type;
import com.zenlaro.client.model.bean.statistics.history.ChartData;
import com.zenlaro.client.model.bean.statistics.history.LineData;
import com.zenlaro.client.model.bean.statistics.history.PointData;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class ChartBuilder {

    // x of the last stacked bar entry seen by DuplicateLabelFormatter
    static int lastLabelX = -1;

    /**
     * Palette of color resource ids: entry i colors the i-th topic or line and its legend swatch,
     * and entry 0 also colors the empty-data slice.
     */
    private static int[] pieColors = ResourceHelper.getResourceIds(R.array.pie_chart_colors);

    /**
     * Text and legend metrics are read once when the class loads and are shared by legend
     * TextViews, bar value labels and axis text.
     */
    private static int textColor = ResourceHelper.getColor(R.color.common_color_9a);
    private static int labelTextSize = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
    private static int iconSize = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
    private static int iconPadding = ResourceHelper.getDimensionPixelSize(R.dimen.x8);

    /**
     * Treats fans as a percentage split into two slices, so fans 72.5 gives slices 72.5 and 27.5,
     * and the center text shows 72 after the int cast.
     */
    public static void setupPieChart(float fans, PieChartView pieChart) {
        List<SliceValue> values = new ArrayList<>();
        values.add(new SliceValue(fans, ResourceHelper.getColor(R.color.common_blue_color)));
        values.add(new SliceValue(100.0F - fans, ResourceHelper.getColor(R.color.common_blue_color_alpha_60)));

        PieChartData pieChartData = new PieChartData();
        pieChartData.setValues(values);
        pieChartData.setSlicesSpacing(0);
        // A center circle at 0.87 scale covers most of the pie, so the slices show as a thin ring
        // with the number inside.
        pieChartData.setHasCenterCircle(true);
        pieChartData.setCenterCircleColor(ResourceHelper.getColor(R.color.common_blue_color_alpha_40));// TODO: hardcoded
        pieChartData.setCenterCircleScale(0.87f);// TODO: hardcoded
        pieChartData.setCenterText1(String.valueOf((int) fans));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        pieChartData.setCenterText1Color(-1);
        pieChartData.setCenterText1FontSize(ResourceHelper.getDimensionPixelSize(R.dimen.x70));
        pieChart.setPieChartData(pieChartData);

        pieChart.setChartRotationEnabled(false);
        pieChart.setChartRotation(-90, false);// TODO: hardcoded
        pieChart.setValueTouchEnabled(false);
    }

    /**
     * Builds one stacked bar per HealthDetail: the lower segment is score and the upper one is
     * fscore minus score, so the whole bar reaches fscore. The list is walked in reverse, so the
     * last detail gets x 0 and the first gets the highest x; HealthAxisFormatter undoes the same
     * reversal when naming bars.
     */
    public static void setupHealthBarChart(List<HealthDetail> healthDetails, HorizontalBarChart barChart) {
        List<BarEntry> entries = new ArrayList<>();

        int healthDetailsSize = ResourceHelper.getListSize(healthDetails);
        for (int i = 0; i < healthDetailsSize; ++i) {
            HealthDetail healthDetail = healthDetails.get(healthDetailsSize - 1 - i);
            // Example: score 12 and fscore 20 give segments 12 and 8, and the entry's data object
            // is the label string formatted from 12 and 20, which is what DuplicateLabelFormatter
            // returns.
            entries.add(new BarEntry(i, new float[]{healthDetail.score, healthDetail.fscore - healthDetail.score},
                    ResourceHelper.getStringFormatted(
                            R.string.statistics_health_horizontal_bar_chart_label,
                            (int) healthDetail.score, (int) healthDetail.fscore
                    )
            ));
        }

        BarDataSet dataSet = new BarDataSet(entries, null);
        int[] colors = new int[]{ResourceHelper.getColor(R.color.common_blue_color), ResourceHelper.getColor(R.color.common_color_ee)};
        dataSet.setColors(colors);
        dataSet.setValueTextColor(textColor);
        // The formatter keeps its state in the static lastLabelX, which is shared by every bar
        // chart built here.
        dataSet.setValueFormatter(new DuplicateLabelFormatter());

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);
        // Entries sit one x unit apart, so a width of 0.25 leaves wide gaps between bars.
        barData.setBarWidth(0.25f);
        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One axis label per entry, so each bar gets its own name from HealthAxisFormatter.
        xAxis.setLabelCount(healthDetailsSize);
        xAxis.setTextColor(textColor);
        xAxis.setValueFormatter(new HealthAxisFormatter(healthDetails, healthDetailsSize));

        // The left axis is hidden but given the same 0 to 25 range as the right axis, which draws
        // the visible scale in steps of 5: 0, 5, 10, 15, 20, 25.
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0.0F);
        leftAxis.setAxisMaximum(25.0F);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setAxisMinimum(0.0F);
        rightAxis.setAxisMaximum(25.0F);// TODO: hardcoded
        rightAxis.setGranularity(5.0F);
        rightAxis.setTextColor(textColor);

        // No description and no touch, so the chart is drawn as a static picture.
        barChart.setDescription(null);
        barChart.setTouchEnabled(false);

        barChart.getLegend().setEnabled(false);
    }

    /**
     * Clears and refills the legend with one swatch per topic in list order, using palette color
     * i. Only topics with a nonzero percentage get a slice, so a zero topic keeps its legend entry
     * but has no slice; slice values are the raw percentages.
     */
    public static void setupTypePieChart(Context context, List<Type> topics, WrapLinearLayout wrapLayout, PieChartView pieChart) {
        List<SliceValue> values = new ArrayList<>();
        wrapLayout.removeAllViews();

        int topicsSize = ResourceHelper.getListSize(topics);
        for (int i = 0; i < topicsSize; ++i) {
            Type topic = topics.get(i);
            int color = ResourceHelper.getColor(pieColors[i]);

            TextView label = new TextView(context);
            label.setText(topic.type);
            Drawable drawable = new ColorDrawable(color);
            drawable.setBounds(0, 0, iconSize, iconSize);
            label.setCompoundDrawables(drawable, null, null, null);
            label.setCompoundDrawablePadding(iconPadding);
            label.setTextColor(textColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            wrapLayout.addView(label);

            if (topic.percentage != 0) {
                SliceValue value = new SliceValue();
                value.setLabel(ResourceHelper.formatPercent(topic.percentage));
                value.setValue(topic.percentage);
                value.setColor(color);
                values.add(value);
            }
        }

        // When the list is empty or every topic is zero, one full slice with the empty-data text
        // keeps the chart from being blank.
        if (ResourceHelper.isListEmpty(values)) {
            SliceValue value = new SliceValue();
            value.setLabel(ResourceHelper.getString(R.string.data_empty));
            value.setValue(100.0F);
            value.setColor(ResourceHelper.getColor(pieColors[0]));
            values.add(value);
        }

        PieChartData pieChartData = new PieChartData();
        pieChartData.setValues(values);
        // Labels appear only for the selected slice, and value selection is enabled below, so
        // tapping a slice shows its percent text.
        pieChartData.setHasLabelsOnlyForSelected(true);
        pieChartData.setHasLabels(false);
        pieChart.setPieChartData(pieChartData);
        pieChart.setChartRotationEnabled(false);
        pieChart.setChartRotation(-90, false);// TODO: hardcoded
        pieChart.setValueSelectionEnabled(true);
        pieChart.setZoomEnabled(false);
        pieChart.setScrollEnabled(false);
    }

    /**
     * Builds one column per array element and treats each index as an hour: index 9 with value 4
     * gets the bottom label 09:00 and the selection label 09:00-10:00 4.
     */
    public static void setupColumnChart(int[] dataArray, ColumnChartView columnChart) {
        int hoursPerDay = dataArray.length;
        List<Column> columnValues = new ArrayList<>();

        List<AxisValue> axisXValues = new ArrayList<>();
        List<AxisValue> axisYValues = new ArrayList<>();

        // Starting at Integer.MIN_VALUE lets the first element always replace it.
        int maxValue = Integer.MIN_VALUE;

        for (int i = 0; i < hoursPerDay; ++i) {
            int value = dataArray[i];
            maxValue = Math.max(maxValue, value);

            List<SubcolumnValue> values = new ArrayList<>();
            SubcolumnValue point = new SubcolumnValue(value).setColor(ResourceHelper.getColor(R.color.common_blue_color));
            point.setLabel(String.format("%02d", i) + ":00-" + String.format("%02d", i + 1) + ":00 " + value);
            values.add(point);

            Column column = new Column(values);
            column.setHasLabelsOnlyForSelected(true);
            columnValues.add(column);

            axisXValues.add(new AxisValue(i).setLabel(String.format("%02d", i) + ":00"));
        }

        // The Y axis gets one labeled line per integer from 0 to maxValue, so max 3 gives 0, 1, 2,
        // 3; with all zeros only 0 is labeled.
        if (maxValue == 0) {
            axisYValues.add(new AxisValue(0.0F).setLabel(String.valueOf(0)));
        } else {
            for (int i = 0; i <= maxValue; i++) {
                axisYValues.add(new AxisValue(i).setLabel(String.valueOf(i)));
            }
        }

        ColumnChartData columnChartData = new ColumnChartData(columnValues);
        columnChartData.setAxisYLeft(new Axis().setValues(axisYValues).setHasLines(true));
        columnChartData.setAxisXBottom(new Axis().setValues(axisXValues).setHasTiltedLabels(true));
        columnChart.setColumnChartData(columnChartData);

        columnChart.setValueSelectionEnabled(true);
        columnChart.setZoomEnabled(false);
        columnChart.setScrollEnabled(false);

        // The viewport is set after the data. X spans 0 to length plus 4, so 24 hours gives 28 and
        // leaves room right of the last column; y spans 0 to max plus 1, so the tallest column
        // stays below the top.
        columnChart.getCurrentViewport().left = 0;// TODO: hardcoded
        columnChart.getCurrentViewport().right = hoursPerDay + 4;// TODO: hardcoded
        columnChart.getCurrentViewport().top = maxValue + 1;
        columnChart.getCurrentViewport().bottom = 0;
    }

    /**
     * Draws one line per LineData and places each point at the index of its date in
     * chartData.dates, so series with gaps still line up on the shared X axis. A date missing from
     * that list gets indexOf -1, which is the left edge of the viewport. mode picks the plotted
     * field through pickValue.
     */
    public static void setupLineChart(Context context, ChartData chartData, WrapLinearLayout wrapLayout,
                                      LineChartView lineChart, int mode) {
        List<Long> dates = chartData.dates;
        List<LineData> lines = chartData.data;
        int linesSize = ResourceHelper.getListSize(lines);
        List<Line> lineValuesList = new ArrayList<>();

        // Running bounds across all series. They stay crossed, with min above max, only when no
        // point was read, and the check below resets that case.
        int maxValue = Integer.MIN_VALUE;
        int minValue = Integer.MAX_VALUE;

        wrapLayout.removeAllViews();
        for (int i = 0; i < linesSize; ++i) {
            LineData line = lines.get(i);
            int color = ResourceHelper.getColor(pieColors[i]);

            TextView label = new TextView(context);
            label.setText(line.name);
            Drawable drawable = new ColorDrawable(color);
            drawable.setBounds(0, 0, iconSize, iconSize);
            label.setCompoundDrawables(drawable, null, null, null);
            label.setCompoundDrawablePadding(iconPadding);
            label.setTextColor(textColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            wrapLayout.addView(label);

            List<PointValue> values = new ArrayList<>();
            List<PointData> points = line.data;
            int pointsSize = ResourceHelper.getListSize(points);
            for (int j = 0; j < pointsSize; ++j) {
                PointData pointData = points.get(j);
                int value = pickValue(pointData, mode);
                maxValue = Math.max(maxValue, value);
                minValue = Math.min(minValue, value);

                PointValue pointValue = new PointValue(dates.indexOf(pointData.date), value);
                // Dates are in seconds, hence the multiply by 1000 before formatting; the label
                // holds month/day, the series name and the value.
                pointValue.setLabel(DateUtils.format("MM/dd", pointData.date * 1000L) + " " + line.name + ":" + value);
                values.add(pointValue);
            }

            lineValuesList.add(new Line(values).setColor(color).setHasLabelsOnlyForSelected(true));
        }

        LineChartData lineChartData = new LineChartData().setLines(lineValuesList);

        List<AxisValue> axisXValues = new ArrayList<>();
        int datesSize = ResourceHelper.getListSize(dates);
        for (int i = 0; i < datesSize; ++i) {
            axisXValues.add(new AxisValue(i).setLabel(DateUtils.format("MM/dd", dates.get(i) * 1000L)));
        }
        lineChartData.setAxisXBottom(new Axis().setValues(axisXValues).setHasTiltedLabels(true));

        // With no points at all, both bounds fall back to 0.
        if (minValue > maxValue) {
            minValue = 0;
            maxValue = 0;
        }

        List<AxisValue> axisYValues = new ArrayList<>();
        if (minValue == maxValue) {
            axisYValues.add(new AxisValue(minValue).setLabel(String.valueOf(minValue)));
        } else {
            // One Y label per integer between the bounds, so min 2 and max 5 give 2, 3, 4, 5.
            for (int i = minValue; i <= maxValue; ++i) {
                axisYValues.add(new AxisValue(i).setLabel(String.valueOf(i)));
            }
        }
        lineChartData.setAxisYLeft(new Axis().setValues(axisYValues).setHasLines(true));

        lineChart.setLineChartData(lineChartData);
        lineChart.setValueSelectionEnabled(true);
        lineChart.setZoomEnabled(false);
        lineChart.setScrollEnabled(false);

        // The viewport pads one unit on every side: x runs from -1 to datesSize plus 1, and y from
        // min minus 1 to max plus 1, so min 2 and max 5 show 1 to 6.
        lineChart.getCurrentViewport().left = -1;
        lineChart.getCurrentViewport().right = datesSize + 1;// TODO: hardcoded
        lineChart.getCurrentViewport().top = maxValue + 1;
        lineChart.getCurrentViewport().bottom = minValue - 1;
    }

    /**
     * MODE_VALUE rounds the float value, both count modes return count, and any other mode plots
     * 0.
     */
    private static int pickValue(PointData pointData, int mode) {
        switch (mode) {
            case StatisticsMode.MODE_VALUE:
                return Math.round(pointData.value);
            case StatisticsMode.MODE_COUNT:
                return pointData.count;
            case StatisticsMode.MODE_COUNT_ALT:
                return pointData.count;
            default:
                return 0;
        }
    }

}

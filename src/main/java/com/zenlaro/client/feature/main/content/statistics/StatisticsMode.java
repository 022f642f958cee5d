/*
 * Constants that select which PointData field ChartBuilder.pickValue plots.
 */
package com.zenlaro.client.feature.main.content.statistics;

public class StatisticsMode {
    public static final int MODE_VALUE = 0;
    public static final int MODE_COUNT = 1;
    public static final int MODE_COUNT_ALT = 2;
}

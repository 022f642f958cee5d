// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils.ViewPortHandler): the chart's drawing area; the stand-in draws nothing, so it holds nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}

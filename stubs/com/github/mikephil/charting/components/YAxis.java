// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis): the y axis settings; nothing draws them.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components.Description): the chart's description text settings; nothing draws them.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend): the legend settings; nothing draws them.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

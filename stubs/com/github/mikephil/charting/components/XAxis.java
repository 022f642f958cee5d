// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis): the x axis settings; nothing draws them.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}

// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components.ComponentBase): the settings shared by a chart's parts; nothing draws them.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}

// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data.BarEntry): one stacked bar; its y is the sum of the stack.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float val : vals) {
                sum += val;
            }
        }
        return sum;
    }
}

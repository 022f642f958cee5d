// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry): one data point with its x value and attached data.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public Object getData() {
        return data;
    }
}

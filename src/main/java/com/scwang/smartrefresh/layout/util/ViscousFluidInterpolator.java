package com.scwang.smartrefresh.layout.util;

import android.view.animation.Interpolator;

/**
 * 指数插值器
 */
public class ViscousFluidInterpolator implements Interpolator {

    private static final float a = 8f;
    /**
     * Scales a(1) to 1, so getInterpolation(1) is 1.
     */
    private static final float b = 1f/a(1);
    private static final float c = 1 - b * a(1);

    @SuppressWarnings("SameParameterValue")
    private static float a(float x) {
        if ((a * x) < 1f) {
            return (a * x) - (1f-(float) Math.exp(-a * x));
        } else {
            // At a*x = 1 the first branch gives e^-1, about 0.3679, so the curve stays continuous.
            final float start = 0.36787945f;
            final float end = 1;
            return start + (1-(float) Math.exp(1-(a * x))) * (end - start);
        }
    }

    @Override
    public float getInterpolation(float x) {
        float value = b * a(x);
        // Only positive values are shifted, so input 0 still maps to 0.
        return value > 0 ? value + c : value;
    }
}

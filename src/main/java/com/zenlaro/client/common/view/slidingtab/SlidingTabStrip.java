/*
 * A horizontal LinearLayout that holds the tab views and draws its own decorations in onDraw.
 * onViewPagerPageChanged stores a position and a fractional offset. From these, onDraw slides the
 * indicator's edges and color between the selected tab and the next one, draws the bottom border,
 * and draws a divider at the right edge of every tab except the last. Colors come from the custom
 * colorizer when one is set, and otherwise from SimpleTabColorizer, which cycles through its
 * arrays.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of tab views inside SlidingTabLayout. It draws the bottom border, the dividers between tabs
 * and the indicator under the selected tab, which slides with the pager.
 */
class SlidingTabStrip extends LinearLayout {
    /**
     * At zero thickness no border is drawn, even while it is enabled, until
     * setBottomBorderThickness sets a thickness.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DP = 0;
    private static final int DEFAULT_INDICATOR_THICKNESS_DP = 2;
    private static final int DEFAULT_DIVIDER_THICKNESS_DP = 1;
    /**
     * The fraction of the strip height each divider spans, centred vertically; onDraw clamps it to
     * 0..1.
     */
    private static final float DIVIDER_HEIGHT = 0.5f;
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;
    private static final int DEFAULT_DIVIDER_COLOR = 0x20000000;

    private final Paint bottomBorderPaint = new Paint();
    private final Paint indicatorPaint = new Paint();
    private final Paint dividerPaint = new Paint();

    private boolean bottomBorderEnabled = true;
    private int bottomBorderThickness;
    private int bottomBorderColor = Color.TRANSPARENT;
    private int indicatorThickness;
    private int indicatorMarginBottom;
    private boolean dividerEnabled = true;

    private int selectedPosition;
    private float selectionOffset;

    private SlidingTabLayout.TabColorizer customTabColorizer;
    private final SimpleTabColorizer defaultTabColorizer = new SimpleTabColorizer();

    SlidingTabStrip(Context context) {
        super(context);
        // A layout without a background would skip onDraw, so drawing is turned on here so that
        // the indicator and dividers appear.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DP * density);
        // At density 3.0, the 2dp default becomes 6 px.
        indicatorThickness = (int) (DEFAULT_INDICATOR_THICKNESS_DP * density);
        dividerPaint.setStrokeWidth((int) (DEFAULT_DIVIDER_THICKNESS_DP * density));
        defaultTabColorizer.setIndicatorColors(DEFAULT_INDICATOR_COLOR);
        defaultTabColorizer.setDividerColors(DEFAULT_DIVIDER_COLOR);
    }

    /**
     * Takes the place of the default colorizer until one of the color setters below clears it.
     */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // A custom colorizer set earlier is dropped, so these colors are the ones drawn.
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void setDividerColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setDividerColors(colors);
        invalidate();
    }

    void setSelectedIndicatorThickness(int thickness) {
        indicatorThickness = thickness;
        invalidate();
    }

    void setSelectedIndicatorMarginBottom(int marginBottom) {
        indicatorMarginBottom = marginBottom;
        invalidate();
    }

    void setDividerEnabled(boolean enabled) {
        dividerEnabled = enabled;
        invalidate();
    }

    void setBottomBorderEnabled(boolean enabled) {
        bottomBorderEnabled = enabled;
        invalidate();
    }

    void setBottomBorderThickness(int thickness) {
        bottomBorderThickness = thickness;
        invalidate();
    }

    void setBottomBorderColor(int color) {
        bottomBorderColor = color;
        invalidate();
    }

    /**
     * onDraw reads the offset as the fraction of the way from this tab towards the next one.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    /**
     * Marks the tab at position as selected and every other tab as not selected.
     */
    void setSelectedPosition(int position) {
        // Only the selected state of the views changes; the indicator follows selectedPosition,
        // which only onViewPagerPageChanged sets.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer : defaultTabColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0 && selectedPosition < childCount) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // While the selection moves from tab i towards tab i+1, both edges move linearly. With
            // offset 0.25, left 0 and a next left of 200, left becomes 0.25*200 + 0.75*0 = 50. The
            // last tab has no next one, so it never moves.
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // The color is blended only when the neighbours differ, and the next tab's
                    // color is weighted by the offset.
                    color = blendColors(nextColor, color, selectionOffset);
                }
                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }

            indicatorPaint.setColor(color);
            // The bar is indicatorThickness tall and sits indicatorMarginBottom above the bottom
            // edge; with height 48, thickness 6 and margin 0 it covers rows 42 to 48.
            canvas.drawRect(left, height - indicatorThickness - indicatorMarginBottom, right,
                    height - indicatorMarginBottom, indicatorPaint);
        }

        // Thin underline along the entire bottom edge
        if (bottomBorderEnabled && bottomBorderThickness > 0) {
            bottomBorderPaint.setColor(bottomBorderColor);
            canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
        }

        // Vertical separators between the titles
        if (dividerEnabled) {
            // With a height of 48, each divider is 24 px tall and starts at 12.
            int dividerHeightPx = (int) (Math.min(Math.max(0f, DIVIDER_HEIGHT), 1f) * height);
            int separatorTop = (height - dividerHeightPx) / 2;
            // Draws childCount - 1 lines, so none appear for zero or one tab.
            for (int i = 0; i < childCount - 1; i++) {
                View child = getChildAt(i);
                dividerPaint.setColor(tabColorizer.getDividerColor(i));
                canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                        separatorTop + dividerHeightPx, dividerPaint);
            }
        }
    }

    /**
     * Blend color1 and color2 using the given ratio; 1.0 gives color1 only, 0.0 color2 only.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Alpha is dropped, since Color.rgb returns an opaque color. With ratio 0.25, a red of 200
        // blended with 40 gives 0.25*200 + 0.75*40 = 80.
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * The default colorizer; the setters store the passed arrays as given.
     */
    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // position % length cycles through the colors; with two colors, tab 3 gets the second.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}

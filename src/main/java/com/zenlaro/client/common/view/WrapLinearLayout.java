/*
 * Flow layout that places children left to right and wraps them onto new rows when the width runs
 * out. onMeasure measures every child, decides the width, splits the children into Row objects and
 * sums the row heights. onLayout then walks the stored rows, aligning each row by gravity or
 * stretching its children when justify is set. onLayout relies on the rows list built by the
 * latest onMeasure, so it must not run before a measure pass.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

import java.util.ArrayList;
import java.util.List;

public class WrapLinearLayout extends ViewGroup {

    /**
     * Values compared against the gravity attribute in onLayout.
     */
    public static final class Alignment {

        public static final int ALIGN_START = 0;
        public static final int ALIGN_END = 1;
        public static final int ALIGN_CENTER = 2;

    }

    /**
     * An inner class so it can read the layout's padding and spacing. usedWidth starts at the
     * horizontal padding, so it is the full width the row needs, not just its content.
     */
    private final class Row {

        private List<View> views = new ArrayList<View>();
        private int usedWidth = getPaddingLeft() + getPaddingRight();
        private int maxHeight = 0;

        private void addView(View view) {
            if (views.size() != 0) {  // there should be horizontalSpacing between views
                // The float spacing is added and the sum truncated to int, so fractional spacing
                // is rounded down at each step.
                usedWidth += horizontalSpacing;
            }
            // A row's height is that of its tallest child.
            maxHeight = maxHeight > view.getMeasuredHeight() ? maxHeight : view.getMeasuredHeight();
            usedWidth += view.getMeasuredWidth();
            views.add(view);
        }

    }

    private int gravity;
    private float horizontalSpacing;
    private float verticalSpacing;
    private boolean justify;
    private List<Row> rows;

    public WrapLinearLayout(Context context) {
        this(context, null);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WrapLinearLayout);
        // Attributes are read by index: 0 gravity, 1 horizontal spacing, 2 vertical spacing, 3
        // justify. Each falls back to the field's default of zero or false, so rows align to the
        // start with no spacing unless set.
        gravity = attributes.getInt(0, gravity);
        horizontalSpacing = attributes.getDimension(1, horizontalSpacing);
        verticalSpacing = attributes.getDimension(2, verticalSpacing);
        justify = attributes.getBoolean(3, justify);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int clientWidth = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int clientHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        // Children are measured with this layout's own specs, so no padding is subtracted for
        // them.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // EXACTLY has no case here and keeps the size from the spec.
        switch (widthMode) {
            // AT_MOST takes the one-line width capped by the limit. Children of 100 and 80 with
            // spacing 10 and padding 16 on each side need 222, so a limit of 200 gives 200, while
            // a limit of 300 gives 222.
            case MeasureSpec.AT_MOST:
                int expandedWantedWidth = 0;
                for (int i = 0; i < childCount; i++) {
                    if (i != 0) {
                        expandedWantedWidth += horizontalSpacing;
                    }
                    expandedWantedWidth += getChildAt(i).getMeasuredWidth();
                }
                expandedWantedWidth += (getPaddingLeft() + getPaddingRight());
                clientWidth = expandedWantedWidth > clientWidth ? clientWidth : expandedWantedWidth;
                break;

            // With no limit the width is the exact single-line width; with whole-number spacing,
            // all children then fit in one row.
            case MeasureSpec.UNSPECIFIED:
                int exactWidth = 0;
                for (int i = 0; i < childCount; i++) {
                    if (i != 0) {
                        exactWidth += horizontalSpacing;
                    }
                    exactWidth += getChildAt(i).getMeasuredWidth();
                }
                exactWidth += (getPaddingLeft() + getPaddingRight());
                clientWidth = exactWidth;
                break;
        }

        // measure rows
        Row row = new Row();
        rows = new ArrayList<Row>();
        for (int i = 0; i < childCount; i++) {
            // The spacing is counted even for a row's first child. With width 200, padding 32 and
            // spacing 10, usedWidth is 132 after a 100-wide child, and an 80-wide child needs
            // 132+80+10 = 222 > 200, so it starts a new row.
            if (row.usedWidth + getChildAt(i).getMeasuredWidth() + horizontalSpacing > clientWidth) {  // row is full
                // A child too wide for an empty row still gets its own row, which is closed at
                // once so the next child starts fresh.
                if (row.views.size() == 0) {  // current child view is too wide, has to put it alone in one row
                    row.addView(getChildAt(i));
                    rows.add(row);
                    row = new Row();
                } else {
                    rows.add(row);
                    row = new Row();
                    row.addView(getChildAt(i));
                }
            } else {  // row is not full yet
                row.addView(getChildAt(i));
            }
        }
        // Adds the last partly filled row. An empty row is left out, so no children means no rows.
        if (row.views.size() > 0 && !rows.contains(row)) {
            rows.add(row);
        }

        // wrap rows
        int expandedHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rows.size(); i++) {
            // Vertical spacing is truncated to int and only added between rows: rows of heights 40
            // and 30 with spacing 8 and padding 10 top and bottom give 98.
            expandedHeight += i == 0 ? 0 : (int) verticalSpacing;
            expandedHeight += rows.get(i).maxHeight;
        }
        // EXACTLY uses the spec height, AT_MOST caps the content height, and UNSPECIFIED keeps the
        // content height.
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                expandedHeight = clientHeight;
                break;
            case MeasureSpec.AT_MOST:
                expandedHeight = expandedHeight > clientHeight ? clientHeight : expandedHeight;
                break;
        }

        setMeasuredDimension(clientWidth, expandedHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();

        for (int i = 0; i < rows.size(); i++) {
            int left = getPaddingLeft();
            Row row = rows.get(i);
            // Leftover width in this row, which is negative for a lone child wider than the
            // layout. For example, a measured width of 200 and usedWidth of 132 leave 68.
            int emptyWidth = this.getMeasuredWidth() - row.usedWidth;

            for (int j = 0; j < row.views.size(); j++) {
                View view = row.views.get(j);

                // Justify ignores gravity: each child is widened by an equal integer share of the
                // leftover without being re-measured, so 68 over two children adds 34 to each.
                if (justify) {
                    view.layout(left, top,
                            left + view.getMeasuredWidth() + emptyWidth / row.views.size(),
                            top + view.getMeasuredHeight());
                    // left is an int, so the float spacing is truncated as it is added.
                    left += view.getMeasuredWidth() + horizontalSpacing + emptyWidth / row.views.size();
                } else {

                    // A gravity value outside the three constants lays out nothing for the child,
                    // but left still advances.
                    switch (gravity) {

                        case Alignment.ALIGN_START:
                            view.layout(left, top,
                                    left + view.getMeasuredWidth(),
                                    top + view.getMeasuredHeight());
                            break;

                        case Alignment.ALIGN_END:
                            // END shifts every child of the row by the whole leftover and CENTER
                            // by half of it (34 for the 68 above), keeping the spacing between
                            // children.
                            view.layout(left + emptyWidth, top,
                                    left + emptyWidth + view.getMeasuredWidth(),
                                    top + view.getMeasuredHeight());
                            break;

                        case Alignment.ALIGN_CENTER:
                            view.layout(left + emptyWidth / 2, top,
                                    left + emptyWidth / 2 + view.getMeasuredWidth(),
                                    top + view.getMeasuredHeight());
                            break;

                    }
                    left += view.getMeasuredWidth() + horizontalSpacing;
                }

            }

            // Children in a row share the same top, so shorter ones are top-aligned. The next row
            // starts below the tallest child plus the vertical spacing, truncated when added to
            // the int top.
            top += row.maxHeight + verticalSpacing;
        }
    }

}

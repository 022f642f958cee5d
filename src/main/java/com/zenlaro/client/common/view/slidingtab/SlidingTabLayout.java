/*
 * Horizontal tab bar that follows a ViewPager. It holds one SlidingTabStrip with one tab view per
 * page. setViewPager installs its own page listener and builds the tabs from a TabPagerAdapter
 * (titles and red-dot visibility). That listener sends scroll progress to the strip and to
 * scrollToTab, which scrolls so the selected tab sits at the start, center or end set by moveMode,
 * then relays the events to an optional outside listener. In right-to-left layouts, tab indices
 * and page indices are mirrored through getReversedPosition. Tab layout ids, text color and fill
 * mode are read when tabs are built, so they should be set before setViewPager.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class SlidingTabLayout extends HorizontalScrollView {

    private static final String TAG = "SlidingTabLayout";

    /**
     * Colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {

        int getIndicatorColor(int position);

        int getDividerColor(int position);

    }

    /**
     * Default tab padding in dp, turned into pixels with the display density in
     * createDefaultTabView.
     */
    private static final int TAB_PADDING_DP = 16;
    /**
     * Gap kept before the selected tab in the start and end modes, so part of the neighbouring tab
     * stays visible. At density 2 this is 48 px.
     */
    private static final int SCROLL_OFFSET_DP = 24;
    private int scrollOffset;

    /**
     * Stays null until setViewPager is called. Scrolling from layout or attach is skipped while it
     * is null.
     */
    private ViewPager viewPager;
    /**
     * The only child of this scroll view. Strip child i shows page getReversedPosition(i).
     */
    private final SlidingTabStrip tabStrip;
    /**
     * Outside listener that gets every page event relayed, with the pager's own page positions. It
     * is needed because setViewPager replaces the pager's listener set through
     * setOnPageChangeListener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Extra start margin, added to the first tab only. tabRightSpace is added as end margin to the
     * last tab only.
     */
    private int tabLeftSpace;
    private int tabRightSpace;

    /**
     * 0 means no custom tab layout, so default TextView tabs are built. titleId finds the title
     * TextView, and iconId finds the red-dot ImageView.
     */
    private int titleLayoutId;
    private int titleId;
    private int iconId;
    private ColorStateList tabTextColors;

    /**
     * Returns the view at the specified position in the tabs.
     *
     * @param position the position at which to get the view from
     * @return the view at the specified position or null if the position does
     *         not exist within the tabs
     */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }



    /**
     * moveMode takes only these values. Any other value makes scrollToTab and onPageScrolled throw
     * IllegalArgumentException.
     */
    public static final class MoveMode {
        /**
         * 选中的tab与左侧对齐
         */
        public static final int ALIGN_START = 0;
        /**
         * 选中的tab居中
         */
        public static final int ALIGN_CENTER = 1;
        /**
         * 选中的tab与右侧对齐
         */
        public static final int ALIGN_END = 2;
    }
    private int moveMode;

    /**
     * 是否平分容器
     */
    private boolean needFillParent = false;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        tabStrip = new SlidingTabStrip(context);
        // With MATCH_PARENT and fillViewport, the strip is at least as wide as this view even when
        // the tabs are narrow.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Example: 24 dp at density 3 gives 72 px, cut to an int.
        scrollOffset = (int) (SCROLL_OFFSET_DP * getResources().getDisplayMetrics().density);

        // Attributes are read by their index in the SlidingTabLayout styleable: 0 and 1 are tab
        // spaces, 2 to 4 are sizes, 5 is the border color and 6 is the move mode.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout, defStyle, 0);
        this.tabLeftSpace = a.getDimensionPixelSize(0, 0);
        this.tabRightSpace = a.getDimensionPixelSize(1, 0);
        // -1 marks "not set". The three sizes are kept in locals and only applied after recycle,
        // when they are 0 or more.
        int intSelectedUnderlineHeight = a.getDimensionPixelSize(2, -1);
        int intSelectedUnderlineMarginBottom = a.getDimensionPixelSize(3, -1);
        int intBottomBorderHeight = a.getDimensionPixelSize(4, -1);
        // The border color is applied only when the attribute is present, so the strip's own
        // default is kept otherwise.
        if ( a.hasValue(5) ) {
            this.tabStrip.setBottomBorderColor(a.getColor(5, -1));
        }
        this.setMoveMode(a.getInt(6, MoveMode.ALIGN_START));
        a.recycle();

        if (intSelectedUnderlineHeight >= 0) {
            setSelectedIndicatorThickness(intSelectedUnderlineHeight);
        }
        if (intSelectedUnderlineMarginBottom >= 0) {
            setSelectedIndicatorMarginBottom(intSelectedUnderlineMarginBottom);
        }
        if (intBottomBorderHeight >= 0) {
            setBottomBorderThickness(intBottomBorderHeight);
        }
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * This setter and the styling setters below only pass values to the strip, which does the
     * drawing.
     */
    public void setSelectedIndicatorColors(int... colors) {
        this.tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setSelectedIndicatorThickness(int thickness) {
        this.tabStrip.setSelectedIndicatorThickness(thickness);
    }

    public void setSelectedIndicatorMarginBottom(int marginBottom) {
        this.tabStrip.setSelectedIndicatorMarginBottom(marginBottom);
    }

    public void setDividerColors(int... colors) {
        this.tabStrip.setDividerColors(colors);
    }

    public void setDividerEnabled(boolean enabled) {
        this.tabStrip.setDividerEnabled(enabled);
    }

    public void setBottomBorderEnabled(boolean enabled) {
        this.tabStrip.setBottomBorderEnabled(enabled);
    }

    public void setBottomBorderThickness(int thickness) {
        this.tabStrip.setBottomBorderThickness(thickness);
    }

    public void setBottomBorderColor(int color) {
        this.tabStrip.setBottomBorderColor(color);
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener} interface to be used for {@link ViewPager}'s page change events.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * These ids are read only in populateTabStrip, so they affect tabs built by a later
     * setViewPager call.
     */
    public void setTabViewIds(int layoutId, int titleId, int iconId) {
        this.titleLayoutId = layoutId;
        this.titleId = titleId;
        this.iconId = iconId;
    }

    /**
     * Stores the colors for tabs built later and recolors the tabs that already exist.
     */
    public void setTabTextColor(ColorStateList cslColor) {
        this.tabTextColors = cslColor;
        int count = tabStrip.getChildCount();
        for ( int i=0; i<count; ++i ) {
            View tabTextView = tabStrip.getChildAt(i);
            if ( tabTextView instanceof ViewGroup ) {
                // Tabs from a custom layout are recolored only when titleId is set. Default tabs
                // are TextViews and are colored directly.
                if ( this.titleId != 0 ) {
                    ((TextView) tabTextView.findViewById(this.titleId)).setTextColor(cslColor);
                }
            } else if ( tabTextView instanceof TextView ) {
                ((TextView) tabTextView).setTextColor(cslColor);
            }
        }
    }

    /**
     * 设置位移模式
     */
    public void setMoveMode(int moveMode) {
        // Takes effect on the next scrollToTab or onPageScrolled call.
        this.moveMode = moveMode;
    }

    public int getAllTabWidth() {
        // This is the strip's laid-out width, which is 0 before the first layout.
        return tabStrip.getWidth();
    }

    /**
     * Sets the associated view pager.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared first, so calling this again rebuilds the tabs instead of adding
        // more.
        this.tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // This replaces the pager's single listener slot. Outside code gets the events through
            // setOnPageChangeListener on this class.
            viewPager.setOnPageChangeListener(new PageChangeListener());
            populateTabStrip();
        }
    }

    /**
     * Create a default view to be used for tabs. This is called if no custom tab layout is set via
     * {@link #setTabViewIds(int, int, int)}.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // If we're running on Honeycomb or newer, then we can use the Theme's
            // selectableItemBackground to ensure that the View has a pressed state
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // If we're running on ICS or newer, enable all-caps
            textView.setAllCaps(true);
        }

        // Example: 16 dp at density 2 gives 32 px on every side.
        int padding = (int) (TAB_PADDING_DP * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setLeftSpace(LinearLayout.LayoutParams layoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The space is added to the margin the layout already has, so margins from an inflated
            // tab layout are kept. On API 17 and up it is a start margin, so it follows the layout
            // direction.
            layoutParams.setMarginStart( tabLeftSpace + layoutParams.getMarginStart() );
        } else {
            layoutParams.leftMargin += tabLeftSpace;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setRightSpace(LinearLayout.LayoutParams layoutParams) {
        // Same as setLeftSpace, on the end side and with tabRightSpace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginEnd( tabRightSpace + layoutParams.getMarginEnd() );
        } else {
            layoutParams.rightMargin += tabRightSpace;
        }
    }

    private void populateTabStrip() {
        // The pager's adapter must be a TabPagerAdapter, because the cast fails otherwise. It also
        // supplies the red-dot visibility.
        final TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener();
        int tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            View tabView = null;
            TextView tabTitleView = null;
            ImageView tabIconView = null;
            if ( this.titleLayoutId != 0 ) {
                // The layout is inflated against tabStrip without attaching, so the layout params
                // written in the XML are built but the view is added later with addView.
                tabView = LayoutInflater.from(getContext()).inflate(this.titleLayoutId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(this.titleId);
                tabIconView = (ImageView) tabView.findViewById(this.iconId);
            }

            if ( tabView == null ) {
                tabView = createDefaultTabView(getContext());
            }

            // If the custom layout has no view with titleId but its root is a TextView, the root
            // is used as the title. The title view must exist by the setText call, or that call
            // fails.
            if ( tabTitleView == null && TextView.class.isInstance(tabView) ) {
                tabTitleView = (TextView) tabView;
            }

            // In RTL, child i shows page count-1-i. With 4 pages, child 0 shows page 3.
            int index = getReversedPosition(i);
            tabTitleView.setText(adapter.getPageTitle(index));

            if ( this.tabTextColors != null ) {
                tabTitleView.setTextColor(this.tabTextColors);
            }

            // One listener is shared by all tabs. It finds the clicked tab by comparing views.
            tabView.setOnClickListener(tabClickListener);
            tabView.setSelected(index == viewPager.getCurrentItem());

            {
                boolean blnVaild = adapter.isRedDotVisible(index);
                if ( tabIconView != null ) {
                    // GONE rather than INVISIBLE, so a hidden dot takes up no space in the tab.
                    tabIconView.setVisibility(blnVaild ? VISIBLE : GONE);
                }
            }
            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) tabView.getLayoutParams();
            // Default TextView tabs have no params yet, so they get WRAP_CONTENT on both axes.
            if ( layoutParams == null ) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            if(needFillParent){
                // Weight 1 on every tab splits the strip's leftover width equally among them.
                layoutParams.weight = 1;
            }
            // With a single tab, both checks are true, so it gets both the start and the end
            // space.
            if ( i==0 ) {
                setLeftSpace(layoutParams);
            }
            if ( i==tabCount-1 ) {
                setRightSpace(layoutParams);
            }

            tabStrip.addView(tabView, layoutParams);
        }
    }

    /**
     * 设置是否充满父容器
     */
    public void setNeedFillParent(boolean needFillParent) {
        // Read only in populateTabStrip, so this must be set before setViewPager to have an
        // effect.
        this.needFillParent = needFillParent;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(getReversedPosition(viewPager.getCurrentItem()), 0);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The strip is laid out at its measured width and this view's full height. After that, tab
        // positions are known, so the current tab can be scrolled into place.
        tabStrip.layout(0, 0, tabStrip.getMeasuredWidth(), b - t );
        if (viewPager != null) {
            scrollToTab(getReversedPosition(viewPager.getCurrentItem()), 0);
        }
    }

    /**
     * 位移方法
     */
    private void scrollToTab(int tabIndex, int positionOffsetPixels) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indices, which can come from mirrored positions or an empty strip, do
        // nothing.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX;
            switch ( moveMode ) {
                case MoveMode.ALIGN_START: {
                    if (isRtl()) {
                        // In RTL the tab's right edge is aligned with this view's right edge.
                        targetScrollX = selectedChild.getRight() + positionOffsetPixels - getMeasuredWidth();
                    } else {
                        // Example in LTR: a tab with left 300, offset 0 and scrollOffset 48 gives
                        // scrollX 252. This leaves 48 px of the previous tab in view.
                        targetScrollX = selectedChild.getLeft() + positionOffsetPixels;
                    }
                    // The gap is skipped only for the first tab at rest. That case is also forced
                    // to the strip's end further below.
                    if (tabIndex > 0 || positionOffsetPixels > 0) {
                        if (isRtl()) {
                            targetScrollX += scrollOffset;
                        } else {
                            // If we've scrolled to the right, offset where we scroll to
                            targetScrollX -= scrollOffset;
                        }
                    }
                }
                break;
                case MoveMode.ALIGN_CENTER: {
                    // Calculate the scroll amount needed to centre the selected view
                    // in the parent HorizontalScrollView
                    int left = selectedChild.getLeft();
                    int right = selectedChild.getRight();
                    // This local value shadows the field. Example: left 200, right 300 and a view
                    // 400 wide give (500-400)>>1 = 50, which puts the tab's center at 250, in the
                    // middle of the view.
                    int scrollOffset = left + positionOffsetPixels + right - getMeasuredWidth();
                    targetScrollX = scrollOffset >> 1;
                }
                break;
                case MoveMode.ALIGN_END: {
                    if (isRtl()) {
                        targetScrollX = selectedChild.getLeft() + positionOffsetPixels;
                    } else {
                        targetScrollX = selectedChild.getRight() + positionOffsetPixels - getMeasuredWidth();
                    }
                    if (tabIndex > 0 || positionOffsetPixels > 0) {
                        if (isRtl()) {
                            targetScrollX -= scrollOffset;
                        } else {
                            targetScrollX += scrollOffset;
                        }
                    }
                }
                break;
                default: {
                    throw new IllegalArgumentException("move mode not correct");
                }
            }
            // The first tab at rest always goes to the strip's edge: scrollX 0 in LTR, or strip
            // width minus view width in RTL.
            if ( tabIndex == 0 && positionOffsetPixels == 0 ) {
                if ( isRtl() ) {
                    targetScrollX = tabStrip.getMeasuredWidth() - getMeasuredWidth();
                } else {
                    targetScrollX = 0;
                }

            }
            // HorizontalScrollView limits the value to the range it can scroll, so a negative
            // target ends at 0.
            scrollTo(targetScrollX, 0);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtl() {
        // Always false below API 17. It reads the resource configuration, not the view's own
        // layout direction.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private int getReversedPosition(int position) {
        // The mapping undoes itself and is used both from tab to page and from page to tab. With 5
        // pages, 1 maps to 3 and 3 maps back to 1.
        return isRtl() ? viewPager.getAdapter().getCount() - position - 1 : position;
    }

    /**
     * position is a strip child index and is not mirrored. The tab must contain a view with id
     * red_dot, which is found by that id and not through iconId.
     */
    public void setTabRedDotHide(int position) {
        View child = tabStrip.getChildAt(position);
        ImageView imageView = (ImageView) child.findViewById(R.id.red_dot);
        imageView.setVisibility(View.GONE);
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            for ( int i=0; i<tabStrip.getChildCount(); ++i ) {
                if ( v == tabStrip.getChildAt(i) ) {
                    // Smooth scrolling lets onPageScrolled move the indicator and the bar while
                    // the page animates.
                    viewPager.setCurrentItem(getReversedPosition(i), true);
                    break;
                }
            }
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Updated in onPageScrollStateChanged and read in onPageSelected to decide whether that
         * method must move the bar itself.
         */
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            int tabIndex = getReversedPosition(position);
            // The strip gets the fractional progress so it can place the indicator between two
            // tabs.
            tabStrip.onViewPagerPageChanged(tabIndex, positionOffset);

            View selectedTitle = null;
            View nextTitle = null;
            int offsetPixel = 0;
            // Picks the tab widths that one full page of scrolling should move the bar by. For
            // start and end this is one tab. For center it is two tabs, because the center formula
            // halves the offset again. getChildAt returns null for an index out of range, which
            // leaves the offset at 0.
            switch ( moveMode ) {
                case MoveMode.ALIGN_START: {
                    if (isRtl()) {
                        selectedTitle = tabStrip.getChildAt(tabIndex - 1);
                    } else {
                        selectedTitle = tabStrip.getChildAt(tabIndex);
                    }
                }
                break;
                case MoveMode.ALIGN_CENTER: {
                    if (isRtl()) {
                        selectedTitle = tabStrip.getChildAt(tabIndex - 1);
                        nextTitle = tabStrip.getChildAt(tabIndex);
                    } else {
                        selectedTitle = tabStrip.getChildAt(tabIndex);
                        nextTitle = tabStrip.getChildAt(tabIndex + 1);
                    }
                }
                break;
                case MoveMode.ALIGN_END: {
                    if (isRtl()) {
                        selectedTitle = tabStrip.getChildAt(tabIndex);
                    } else {
                        selectedTitle = tabStrip.getChildAt(tabIndex + 1);
                    }
                }
                break;
                default: {
                    throw new IllegalArgumentException("move mode not correct");
                }
            }

            if ( selectedTitle != null ) {
                offsetPixel = selectedTitle.getWidth();
                if ( nextTitle != null ) {
                    offsetPixel += nextTitle.getWidth();
                }
                // The compound assignment cuts the float product to an int. Center example: widths
                // 100 and 140 at positionOffset 0.5 give 120, and scrollToTab halves that to 60.
                // That is half the 120 px between the two tab centers.
                offsetPixel *= positionOffset;
            }

            scrollToTab(tabIndex, offsetPixel);

            // The outside listener gets the pager's position, not the mirrored tab index.
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int tabIndex = getReversedPosition(position);
            // Only when idle does this method jump the indicator and the scroll itself. While the
            // pager is dragged or settling, onPageScrolled already moves them.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(tabIndex, 0f);
                scrollToTab(tabIndex, 0);
            }

            // The selected state is updated for every selection, whatever the scroll state.
            tabStrip.setSelectedPosition(tabIndex);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

}

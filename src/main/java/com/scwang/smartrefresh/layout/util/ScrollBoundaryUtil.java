package com.scwang.smartrefresh.layout.util;

import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

@SuppressWarnings("LoopStatementThatConditionallyExecutesAtMostOnce")
public class ScrollBoundaryUtil {

    /**
     * 检测触点处的 View 是否已不能向上滚动
     */
    public static boolean canRefresh(@NonNull View targetView, PointF point) {
        // True means the view under the touch point cannot scroll up any further. A view that is
        // not visible counts as unable.
        if (!canScrollUp(targetView) || targetView.getVisibility() != View.VISIBLE) {
            if (targetView instanceof ViewGroup && point != null) {
                ViewGroup viewGroup = (ViewGroup) targetView;
                int count = viewGroup.getChildCount();
                PointF newPoint = new PointF();
                // Children are checked from last to first because later children draw on top. Only
                // the first hit child is descended into.
                for (;count>0;count--) {
                    View child = viewGroup.getChildAt(count - 1);
                    if (isTransformedTouchPointInView(viewGroup, child, point.x, point.y, newPoint)) {
                        // Move the point into the child's coordinates for the recursive check,
                        // then undo it so the caller's PointF is left unchanged.
                        point.offset(newPoint.x,newPoint.y);
                        boolean canSwipe = canRefresh(child, point);
                        point.offset(-newPoint.x,-newPoint.y);
                        return canSwipe;
                    }
                }
            }
            // With no point, no child under it, or a leaf view, the view itself cannot scroll up
            // at this spot.
            return true;
        }
        return false;
    }

    /**
     * 检测触点处的 View 是否已不能向下滚动
     */
    public static boolean canLoadMore(@NonNull View targetView, PointF point, boolean isEnableAutoLoadMore) {
        // Same walk for the bottom edge. Children are checked from last to first, so where
        // children overlap the top-drawn one wins.
        if (!canScrollDown(targetView) || targetView.getVisibility() != View.VISIBLE) {
            if (targetView instanceof ViewGroup && point != null) {
                ViewGroup viewGroup = (ViewGroup) targetView;
                int count = viewGroup.getChildCount();
                PointF newPoint = new PointF();
                for (int i=count-1;i>=0;i--) {
                    View child = viewGroup.getChildAt(i);
                    if (isTransformedTouchPointInView(viewGroup, child, point.x, point.y, newPoint)) {
                        point.offset(newPoint.x,newPoint.y);
                        boolean canSwipe = canLoadMore(child, point, isEnableAutoLoadMore);
                        point.offset(-newPoint.x,-newPoint.y);
                        return canSwipe;
                    }
                }
            }
            // With auto load more on this is always true. Otherwise the view must still be able to
            // scroll up, so content that never scrolled is rejected.
            return isEnableAutoLoadMore || canScrollUp(targetView);
        }
        return false;
    }



    /**
     * 是否可以向上滚动
     * @param targetView 目标 View
     */
    public static boolean canScrollUp(@NonNull View targetView) {
        // canScrollVertically is only used from API 14. Before that, lists compare their first
        // child with the top padding and other views use scrollY.
        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (targetView instanceof AbsListView) {
                ViewGroup viewGroup = ((ViewGroup) targetView);
                AbsListView absListView = ((AbsListView) targetView);
                return viewGroup.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0
                    || viewGroup.getChildAt(0).getTop() < targetView.getPaddingTop());
            } else {
                return targetView.getScrollY() > 0;
            }
        } else {
            // A negative direction asks about scrolling up.
            return targetView.canScrollVertically(-1);
        }
    }

    /**
     * 是否可以向下滚动
     * @param targetView 目标 View
     */
    public static boolean canScrollDown(@NonNull View targetView) {
        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (targetView instanceof AbsListView) {
                ViewGroup viewGroup = ((ViewGroup) targetView);
                AbsListView absListView = ((AbsListView) targetView);
                int count = viewGroup.getChildCount();
                return count > 0
                        && (absListView.getLastVisiblePosition() < count - 1
                    || viewGroup.getChildAt(count - 1).getBottom() > targetView.getPaddingBottom());
            } else {
                return targetView.getScrollY() < 0;
            }
        } else {
            // A positive direction asks about scrolling down.
            return targetView.canScrollVertically(1);
        }
    }

    /**
     * Hit test that moves (pctX, pctY) from parent into target coordinates, including the parent's
     * scroll. On a hit, touchPoint receives the offset to add: x 50, scrollX 0, left 30 gives
     * local 20 and offset -30.
     */
    public static boolean isTransformedTouchPointInView(@NonNull View parent, @NonNull View target, float pctX, float pctY, PointF touchPoint){
        if(target.getVisibility()==View.VISIBLE){
            final float[] point = new float[] {pctX,pctY};
            point[0] += parent.getScrollX() - target.getLeft();
            point[1] += parent.getScrollY() - target.getTop();
            // Left and top edges count as inside, right and bottom edges do not.
            boolean isHit = point[0] >= 0 && point[1] >= 0 && point[0] < target.getWidth() && point[1] < target.getHeight();
            if (isHit && touchPoint != null) {
                touchPoint.set(point[0] - pctX, point[1] - pctY);
            }
            return isHit;
        }
        return false;
    }

}

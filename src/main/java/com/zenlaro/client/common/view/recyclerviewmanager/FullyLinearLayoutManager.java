/*
 * Linear layout manager that sizes the RecyclerView to hold every item and turns off scrolling.
 * onMeasure calls measureItem for each position in order. measureItem writes that item's size,
 * margins included, into the shared itemSize array, which the loop reads straight after. Sizes are
 * summed along the list, and the cross-axis size comes from the first item. Any axis whose spec is
 * EXACTLY keeps the parent's size instead.
 */
package com.zenlaro.client.common.view.recyclerviewmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyLinearLayoutManager extends LinearLayoutManager {

  /** 子布局的宽高 */
  private int[] itemSize = new int[2];

  public FullyLinearLayoutManager(Context context) {
    super(context);
    // The list takes the size onMeasure gives it, not the space the parent offers.
    setAutoMeasureEnabled(false);
  }

  public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    // Turns auto-measure off here too, so this constructor also gets its size from onMeasure.
    setAutoMeasureEnabled(false);
  }

  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
    /** 获取测量模式 */
    int widthMode = View.MeasureSpec.getMode(widthSpec);
    int heightMode = View.MeasureSpec.getMode(heightSpec);
    /** 获取测量值 */
    int widthSize = View.MeasureSpec.getSize(widthSpec);
    int heightSize = View.MeasureSpec.getSize(heightSpec);

    int width = 0;
    int height = 0;
    /** 循环累计每一个子布局 */
    for (int i = 0; i < getItemCount(); i++) {
      // measureItem must run before the reads below, because itemSize holds only the last item
      // measured.
      measureItem(recycler, i, widthSpec, heightSpec);
      /** 水平方向 */
      if (getOrientation() == HORIZONTAL) {
        // Example for a vertical list with items 100, 120 and 80 px tall plus margins: height
        // becomes 300, and width is item 0's width with margins.
        width += itemSize[0];
        if (i == 0) {
          /** 高度取单个子布局的高度 */
          height = itemSize[1];
        }
      } else {
        height += itemSize[1];
        if (i == 0) {
          /** 宽度取单个子布局的宽度 */
          width = itemSize[0];
        }
      }
    }

    /** 根据宽高测量模式设置不同的值 */
    switch (widthMode) {
      // EXACTLY wins over the summed size. Under AT_MOST the sum is kept even when it is larger
      // than widthSize.
      case View.MeasureSpec.EXACTLY: {
        width = widthSize;
        break;
      }
      default:
        break;
    }

    switch (heightMode) {
      case View.MeasureSpec.EXACTLY: {
        height = heightSize;
        break;
      }
      default:
        break;
    }

    /** 设置宽高 */
    setMeasuredDimension(width, height);
  }

  /** Measures item i, unbounded along the list, and keeps its size with margins in itemSize. */
  private void measureItem(RecyclerView.Recycler recycler, int i, int widthSpec, int heightSpec) {
    View view = recycler.getViewForPosition(i);
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    // Along the list the item is measured unbounded, so it takes its natural length. Across the
    // list it gets the parent's spec minus padding, so params.width or params.height (for example
    // MATCH_PARENT) is resolved against that space.
    view.measure(ViewGroup.getChildMeasureSpec(getOrientation() == HORIZONTAL ? unbounded : widthSpec, getPaddingLeft() + getPaddingRight(), params.width),
        ViewGroup.getChildMeasureSpec(getOrientation() == HORIZONTAL ? heightSpec : unbounded, getPaddingTop() + getPaddingBottom(), params.height));
    itemSize[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    itemSize[1] = view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    // The view goes back to the recycler after measuring, so the real layout pass can pick it up
    // again.
    recycler.recycleView(view);
  }

  /**
   * Both methods return false, so the RecyclerView does not scroll on either axis.
   */
  @Override
  public boolean canScrollVertically() {
    return false;
  }

  @Override
  public boolean canScrollHorizontally() {
    return false;
  }
}

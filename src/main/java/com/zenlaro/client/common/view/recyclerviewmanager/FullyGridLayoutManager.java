/*
 * Grid layout manager that sizes the RecyclerView to its full content instead of to the space on
 * screen, and turns off scrolling on both axes. onMeasure walks the item positions and adds one
 * itemSize step per row (vertical) or per column (horizontal). It takes the cross-axis size from
 * itemSize once. Any axis whose spec is EXACTLY keeps the parent's size instead.
 */
package com.zenlaro.client.common.view.recyclerviewmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FullyGridLayoutManager extends GridLayoutManager {

  /** 子布局的宽高 */
  private int[] itemSize = new int[2];

  public FullyGridLayoutManager(Context context, int spanCount) {
    super(context, spanCount);
  }

  public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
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

    /** 子布局个数 */
    int count = getItemCount();

    // spanCount sets how many items share one row or column.
    int spanCount = getSpanCount();

    /** 循环累计每一个子布局 */
    for (int i = 0; i < count; i++) {

      /** 水平方向 */
      if (getOrientation() == HORIZONTAL) {

        /** 每列第一个子item，累计总宽度 */
        if (i % spanCount == 0) {
          width += itemSize[0];
        }

        if (i == 0) {
          /** 高度取单个子布局的高度 */
          height = itemSize[1];
        }
      } else {
        /** 每行第一个子item，累计总高度 */
        if (i % spanCount == 0) {
          height += itemSize[1];
        }

        if (i == 0) {
          /** 宽度取单个子布局的宽度 */
          width = itemSize[0];
        }
      }
    }

    /** 根据宽高测量模式设置不同的值 */
    switch (widthMode) {
      // EXACTLY replaces the summed value. AT_MOST and UNSPECIFIED keep the summed size even if it
      // is larger than the offered size.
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

  /**
   * Both scroll methods return false, so the RecyclerView does not scroll on either axis and shows
   * all its content at the measured size.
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

/*
 * Spaces grid cells by giving each cell a right gap and a bottom gap of the card item space. The
 * cell in the last column of a row gets no right gap, and cells in the last row get no bottom gap,
 * so the grid has no outer border.
 */
package com.zenlaro.client.common.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  /** 间隙 */
  private int spacing = ResourceHelper.getDimensionPixelSize(R.dimen.card_item_space);

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    int position = parent.getChildAdapterPosition(view);
    int itemCount = parent.getAdapter().getItemCount();
    int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    outRect.left = 0;
    outRect.top = 0;
    // With spanCount 3, positions 2, 5 and 8 have position+1 divisible by 3 and get no right gap.
    if ((position + 1) % spanCount == 0) {
      outRect.right = 0;
    } else {
      outRect.right = spacing;
    }

    /** 最后一行不留下边距 */
    int loc = itemCount % spanCount;
    boolean isFullRow = loc == 0;
    int leftCount = isFullRow ? spanCount : loc;
    if (position < itemCount - leftCount) {
      outRect.bottom = spacing;
    } else {
      outRect.bottom = 0;
    }
  }
}

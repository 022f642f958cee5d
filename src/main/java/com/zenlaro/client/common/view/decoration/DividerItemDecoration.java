/*
 * Adds card-style spacing around each RecyclerView item in a linear list. Every item gets
 * cardMargin on both sides across the list, and a gap along the list: cardMargin before the first
 * item and after the last, and cardItemSpace between items. Horizontal lists use the same values
 * with the axes swapped.
 */
package com.zenlaro.client.common.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  /** 卡片外边距 */
  private int cardMargin = ResourceHelper.getDimensionPixelSize(R.dimen.card_margin);
  /** 卡片各项间距 */
  private int cardItemSpace = ResourceHelper.getDimensionPixelSize(R.dimen.card_item_space);

  /** 列表方向，0为横向（LinearLayoutManager.HORIZONTAL），其余为纵向 */
  private int orientation = LinearLayoutManager.VERTICAL;

  public void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  public void setCardMargin(int cardMargin) {
    this.cardMargin = cardMargin;
  }

  public void setCardItemSpace(int cardItemSpace) {
    this.cardItemSpace = cardItemSpace;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // Example with cardMargin 16 and cardItemSpace 8 over three items: item 0 gets top 16 and
    // bottom 8, item 1 gets bottom 8, and item 2 gets bottom 16. A single item gets 16 above and
    // below. Items other than the first keep the top value left by super.
    int position = parent.getChildAdapterPosition(view);
    int itemCount = parent.getAdapter().getItemCount();
    outRect.left = cardMargin;
    outRect.right = cardMargin;
    /** 第一项，上边距为卡片外边距，下边距为卡片布局间距（同时为最后一项时为卡片外边距） */
    if (position == 0) {
      outRect.top = cardMargin;
      outRect.bottom = position == itemCount - 1 ? cardMargin : cardItemSpace;
    } else {
      /** 最后一项，下边距为卡片外边距 */
      if (position == itemCount - 1) {
        outRect.bottom = cardMargin;
      } else {
        /** 卡片布局，下边距为卡片布局间距 */
        outRect.bottom = cardItemSpace;
      }
    }
    /** 横向列表，左右与上下互换 */
    if (orientation == LinearLayoutManager.HORIZONTAL) {
      // The rect is set to (left=top, top=left, right=bottom, bottom=right), so the along-list
      // gaps land on left and right and cardMargin lands on top and bottom.
      outRect.set(outRect.top, outRect.left, outRect.bottom, outRect.right);
    }
  }
}

/*
 * Sets the gaps around each item in a grid RecyclerView from its adapter position, with column =
 * position % spanCount and row = position / spanCount. The first constructor gives evenly split
 * gaps, with or without outer edges. The second turns on a special mode that also adds
 * bottomMargin under the last row. Each column's left and right insets always add up to the same
 * total, so every item keeps the same width.
 */
package com.example.module_lzq_zhengjiaozhaohome.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int bottomMargin;//最后一行距离RecyclerView底部的距离
    private boolean isSpecMode = false;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, int bottomMargin, boolean isSpecMode) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isSpecMode = isSpecMode;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        int row = position / spanCount;//item row
        // Special mode splits the horizontal space like the no-edge case. Rows after the first get
        // spacing on top, and only the last row gets bottomMargin. For example, with 7 items and
        // spanCount 3, lastIndex is 6 and lastRow is 2, so only position 6 gets the margin.
        if (isSpecMode) {
            int itemCount = parent.getAdapter().getItemCount();//item总个数
            int lastIndex = itemCount - 1;
            int lastRow = lastIndex / spanCount;//最后一行的行标
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
            if (row == lastRow) {//当是最后一行时，设置距离底部的距离
                outRect.bottom = bottomMargin;
            } else {
                outRect.bottom = 0;
            }
        } else {
            // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10, 20/20
            // and 10/30. That gives 30 px at both outer edges and 10+20=30 px between items.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spanCount 3 and spacing 30, the columns get 0/20, 10/10 and 20/0. The outer
                // edges are flush, and each inner gap is 20+10=30 px. Multiplying before dividing
                // keeps these integer results from dropping to zero.
                outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}

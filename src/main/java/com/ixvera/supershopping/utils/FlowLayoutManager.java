/*
 * Lays out RecyclerView children in wrapping rows that do not scroll. Each layout pass lays out
 * every item from the top left, moving right until the next child would cross the right padding,
 * then starting a new row below the tallest child of the current row.
 */
package com.ixvera.supershopping.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排列，一行放不下时换到下一行。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lets a wrap_content RecyclerView take its size from the children laid out
        // below.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps and re-adds all items, so all of them are bound and measured each
        // time.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // Wraps only when the row already holds a child. A child wider than the whole row is
            // placed alone at the left instead of causing endless empty rows. For example, with
            // content width 300 and children 120 wide, the third child ends at 360, so it starts
            // the second row.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left, top, left + width, top + height);
            left += width;
            // The next row starts below the tallest child of this one, even if the others were
            // shorter.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}

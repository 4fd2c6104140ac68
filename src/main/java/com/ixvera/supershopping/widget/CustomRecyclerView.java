/*
 * A list for use inside a ScrollView that measures to the full height of all its items.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在 ScrollView 中的列表：按全部内容的高度测量，不自己滚动。
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, the enclosing scroll view gets the whole fling.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The large AT_MOST limit lets every item be laid out and counted toward the height; the
        // shift keeps it a valid MeasureSpec size.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

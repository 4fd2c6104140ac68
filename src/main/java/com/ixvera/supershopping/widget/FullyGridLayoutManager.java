/*
 * Adds nothing to GridLayoutManager. The full-height measuring it is paired with lives in
 * CustomRecyclerView.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView 中的网格布局，与 CustomRecyclerView 一起按全部内容的高度排布。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}

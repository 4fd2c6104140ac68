/*
 * Plain ViewHolder shared by all AFinalRecyclerViewAdapter rows; it adds nothing to
 * RecyclerView.ViewHolder.
 */
package com.ixvera.supershopping.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行的 ViewHolder 基类
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

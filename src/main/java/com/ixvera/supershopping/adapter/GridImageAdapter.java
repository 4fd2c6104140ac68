/*
 * Shows the selected media as image cells, followed by one add cell while fewer than selectMax are
 * selected. getItemCount decides whether the add cell exists, and onBindViewHolder recognizes it
 * as the position equal to the list size. Its click goes to onAddPicClickListener. Image cells
 * load the path from PhotoSelectSingleUtile.selectPhotoShow through ImageUtils.
 */
package com.ixvera.supershopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片宫格：已选的图片，未满 selectMax 张时最后一格为添加，点击回调 onAddPicClickListener。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        // Stores the caller's list itself, not a copy, and does not notify, so the caller must
        // call a notify method. A null list would make getItemCount throw.
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // 3 selected with a max of 9 gives 4 cells, the last being the add cell; 9 selected gives
        // 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // True only for the extra cell, whose position equals the list size.
        boolean add = position == list.size();
        holder.tvAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.ivImg.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            // A recycled holder may still carry the add-cell listener, so image cells clear it.
            holder.itemView.setOnClickListener(null);
            ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, list.get(position)), holder.ivImg, mContext, R.mipmap.ic_default_shape);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        View tvAdd;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvAdd = view.findViewById(R.id.tv_add);
        }
    }
}

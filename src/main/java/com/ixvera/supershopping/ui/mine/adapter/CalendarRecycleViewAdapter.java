/*
 * Fills a grid of calendar day cells from a list of DateEntity objects, one cell per entry in list
 * order. onCreateViewHolder inflates item_calendar and the ViewHolder caches its three views.
 * onBindViewHolder styles each cell from the entity's month and record flags. When a listener has
 * been set, it reports taps on the whole cell with that cell's entity.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.pop.bean.DateEntity;

import java.util.ArrayList;

public class CalendarRecycleViewAdapter extends RecyclerView.Adapter<CalendarRecycleViewAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy. Changes to it show only after the usual
     * RecyclerView notify calls, and the item count is its size.
     */
    private ArrayList<DateEntity> mDateEntityList;
    private OnItemListener mItemListener;

    public CalendarRecycleViewAdapter(Context context, ArrayList<DateEntity> dateEntityList) {
        mContext = context;
        mDateEntityList = dateEntityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(
                R.layout.item_calendar, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DateEntity entity = mDateEntityList.get(position);
        // The listener is read at bind time, so setOnItemListener must run before rows are bound.
        // A row bound while it is null gets no click handler until it is bound again.
        if (mItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // entity is the local captured at this bind, so the tap reports this cell's
                    // data.
                    mItemListener.onItemClick(entity);
                }
            });
        }
        holder.tv_day.setText(String.valueOf(entity.day));
        // There are three looks. Days outside the shown month get grey text on white with the mark
        // hidden. Days in the month with a record get white text over the record image with the
        // mark shown. Other days in the month use the plain date background and dark text.
        if (entity.isSelfMonthDate) {
            if (entity.hasRecord) {
                holder.image_record.setVisibility(View.VISIBLE);
                holder.image_record.setBackgroundResource(R.mipmap.img_sign_in_define_bg);
                holder.tv_day.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.iv_define.setVisibility(View.VISIBLE);
            } else {
                holder.image_record.setBackgroundResource(R.drawable.bg_sign_in_date);
                holder.tv_day.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                // INVISIBLE rather than GONE keeps the mark's layout space.
                holder.iv_define.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.tv_day.setTextColor(mContext.getResources().getColor(R.color.color_909090));
            holder.image_record.setBackgroundResource(R.color.white);
            holder.iv_define.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDateEntityList.size();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.mItemListener = onItemListener;
    }


    /**
     * 添加列表项被单击的监听器
     *
     */
    public interface OnItemListener {
        /**
         * 监听被单击的回调函数
         *
         * @param dateEntity
         */
        void onItemClick(DateEntity dateEntity);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_record; //背景
        private TextView tv_day;    //日期
        private ImageView iv_define;

        public ViewHolder(View view) {
            super(view);
            image_record = view.findViewById(R.id.image_record);
            tv_day = view.findViewById(R.id.tv_day);
            iv_define = view.findViewById(R.id.iv_define);
        }


    }
}
